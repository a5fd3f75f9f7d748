// Stand-in for vastmodel.ProgressCallback (the merged ad SDK code): a plain placeholder holding only the members its callers use.
package vastmodel;

public class ProgressCallback {
    public final java.util.ArrayList clickTrackingEvents = new java.util.ArrayList();

    public final java.util.ArrayList completeEvents = new java.util.ArrayList();

    public final java.util.ArrayList errorEvents = new java.util.ArrayList();

    public final java.util.ArrayList firstQuartileEvents = new java.util.ArrayList();

    public final java.util.ArrayList impressionEvents = new java.util.ArrayList();

    public final java.util.ArrayList midpointEvents = new java.util.ArrayList();

    public final java.util.ArrayList offsetEvents = new java.util.ArrayList();

    public final java.util.ArrayList pauseEvents = new java.util.ArrayList();

    public final java.util.ArrayList progressEvents = new java.util.ArrayList();

    public final java.util.ArrayList resumeEvents = new java.util.ArrayList();

    public final java.util.ArrayList startEvents = new java.util.ArrayList();

    public final java.util.ArrayList thirdQuartileEvents = new java.util.ArrayList();

    public ProgressCallback(Object p0) {
    }

    public ProgressCallback() {
    }
}
