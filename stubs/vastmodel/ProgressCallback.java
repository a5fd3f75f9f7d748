// Stand-in for vastmodel.ProgressCallback (the merged ad SDK code): a plain placeholder holding only the members its callers use.
package vastmodel;

public class ProgressCallback {
    public Object clickTrackingEvents;

    public Object completeEvents;

    public Object errorEvents;

    public Object firstQuartileEvents;

    public Object impressionEvents;

    public Object midpointEvents;

    public Object offsetEvents;

    public Object pauseEvents;

    public Object progressEvents;

    public Object resumeEvents;

    public Object startEvents;

    public Object thirdQuartileEvents;

    public ProgressCallback(Object p0) {
    }

    public ProgressCallback() {
    }
}
