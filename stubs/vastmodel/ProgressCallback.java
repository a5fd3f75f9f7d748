// Stand-in for vastmodel.ProgressCallback (the merged ad SDK code): the VAST tracking set; the lists both names share are one list.
package vastmodel;

public class ProgressCallback extends events.ProgressCallback {
    public final java.util.ArrayList clickTrackingEvents = new java.util.ArrayList();

    public final java.util.ArrayList completeEvents = completeUrls;

    public final java.util.ArrayList errorEvents = new java.util.ArrayList();

    public final java.util.ArrayList firstQuartileEvents = new java.util.ArrayList();

    public final java.util.ArrayList impressionEvents = new java.util.ArrayList();

    public final java.util.ArrayList midpointEvents = new java.util.ArrayList();

    public final java.util.ArrayList offsetEvents = new java.util.ArrayList();

    public final java.util.ArrayList pauseEvents = pauseUrls;

    public final java.util.ArrayList progressEvents = new java.util.ArrayList();

    public final java.util.ArrayList resumeEvents = resumeUrls;

    public final java.util.ArrayList startEvents = startUrls;

    public final java.util.ArrayList thirdQuartileEvents = new java.util.ArrayList();

    public ProgressCallback(Object p0) {
    }

    public ProgressCallback() {
    }
}
