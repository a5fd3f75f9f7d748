// Stand-in for an ad SDK internal: on the main thread, applies the wrapper and tells its player state 1 (mode 0).
package app.tasks;

public class PlayerTask implements Runnable {
    public final app.core2.MediaPlayerWrapper wrapper;
    public final int mode;

    public PlayerTask(app.core2.MediaPlayerWrapper wrapper, int mode) {
        this.wrapper = wrapper;
        this.mode = mode;
    }

    @Override
    public void run() {
        if (mode == 0 && wrapper.player != null) {
            try {
                wrapper.apply(null, null);
                wrapper.player.notifyState(1);
            } catch (Throwable ignored) {
            }
        }
    }
}
