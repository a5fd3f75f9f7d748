// Stand-in for the ad SDK's player-thread task (no player engine in this build): kind 0 is the state check, which ends by clearing the player's check flag.
package app.dispatch;

import app.player.VideoPlayer;

public class DispatchRunnable implements Runnable {
    public final VideoPlayer player;
    public final int kind;

    public DispatchRunnable(VideoPlayer player, int kind) {
        this.player = player;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 0) {
            player.checking.set(false);
        }
    }
}
