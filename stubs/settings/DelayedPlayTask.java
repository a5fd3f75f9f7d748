// Stand-in for settings.DelayedPlayTask: an internal of the merged SDK code; holds only the members its callers use.
package settings;

public class DelayedPlayTask {
    public DelayedPlayTask() {
    }
    public DelayedPlayTask(transport.StreamExtractor p0, int p1) {
    }
}
