/*
 * Two-step runnable tied to a video layout: type 0 schedules a type-1 copy at the front of the
 * layout handler's queue. Any other type asks the layout's player to start a check on the player's
 * own handler.
 */
package app.async;

import app.dispatch.DispatchRunnable;
import app.player.VideoPlayer;

public final class PostRunnable implements Runnable {
    public final int type;
    public final BaseVideoLayout owner;

    public PostRunnable(BaseVideoLayout baseVideoLayout, int i) {
        this.type = i;
        this.owner = baseVideoLayout;
    }

    @Override
    public final void run() {
        switch (this.type) {
            case 0: {
                BaseVideoLayout baseVideoLayout = this.owner;
                boolean ready = baseVideoLayout.ready;
                baseVideoLayout.handler.postAtFrontOfQueue(new PostRunnable(baseVideoLayout, 1));
                return;
            }
            default: {
                // Nothing happens when there is no player, it is released, or it has no handler.
                // The checking flag is set before the dispatch is posted, so it is already true
                // when that runnable runs.
                VideoPlayer bVar = this.owner.player;
                if (bVar != null && !bVar.released && bVar.handler != null) {
                    bVar.checking.set(true);
                    bVar.handler.post(new DispatchRunnable(bVar, 0));
                }
                return;
            }
        }
    }

}
