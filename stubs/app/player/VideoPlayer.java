// Stand-in for the ad SDK's media player core (no player engine in this build): its handler thread, released state and check flag.
package app.player;

import android.os.Handler;

import java.util.concurrent.atomic.AtomicBoolean;

public class VideoPlayer {
    /** The player's own thread handler; null until the player starts. */
    public Handler handler;
    public boolean released;
    /** Set while a state check is queued on the handler. */
    public final AtomicBoolean checking = new AtomicBoolean(false);
}
