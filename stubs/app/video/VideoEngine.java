// Stand-in for app.video.VideoEngine: an internal of the merged SDK code; holds only the members its callers use.
package app.video;

public class VideoEngine {
    public android.os.Handler handler = new android.os.Handler(android.os.Looper.getMainLooper());
    public boolean released;
    public int state;
    public void checkThread() {
    }
    public void runTask(app.tasks2.ScreenEventTask p0) {
    }
}
