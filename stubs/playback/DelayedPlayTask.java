// Stand-in for playback.DelayedPlayTask: an internal of the merged SDK code; holds only the members its callers use.
package playback;

public class DelayedPlayTask {
    public void cancel() { }
}
