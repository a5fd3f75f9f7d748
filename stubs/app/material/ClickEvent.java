// Stand-in for the ad SDK (app.material.ClickEvent): holds only the members that the ad code calls.
package app.material;

public class ClickEvent {
    public Object adViewLocation;
    public Object adViewSize;
    public Object clickViews;
    public Object downTime;
    public Object downX;
    public Object downY;
    public Object duration;
    public Object inputSource;
    public Object interactionType;
    public Object timestamp;
    public Object upTime;
    public Object upX;
    public Object upY;
    public Object viewLocation;
    public Object viewSize;
    public ClickEvent() {
    }
    public ClickEvent(app.material.ClickEvent p0) {
    }
    public static Object buildEventInfo(android.util.SparseArray p0, int p1) { return null; }
}
