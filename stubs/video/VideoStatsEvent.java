// Stand-in for video.VideoStatsEvent: an internal of the merged SDK code; holds only the members its callers use.
package video;

public class VideoStatsEvent {
    public Object duration;
    public Object stats;
    public void setEventType(Object p0) { }
    public void setPosition(Object p0) { }
}
