/*
 * Reacts to network state changes in one of four ways chosen by kind. Kinds 0 and 1 post a
 * StateChangeTask to the UI thread carrying the state, the code 1 or 3, and this listener. Kind 2
 * and the default react only on connect: they create a ConnectTask once over the target's task
 * list and post it to the main handler.
 */
package app.landing;

import java.util.List;

import app.ads.AdResponseHandler;
import app.ads.Flushable;
import app.ads.loader.ConnectTask;
import core.MainHandlerHolder;
import core.NetworkStateListener;
import util.SdkUtils;

public final class NetworkChangeListener implements NetworkStateListener {
    public final int kind;
    public final Object target;

    public NetworkChangeListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onNetworkChanged(int state, boolean connected) {
        switch (this.kind) {
            case 0:
                // The state is forwarded as is, and the connected flag is ignored for kinds 0 and
                // 1.
                SdkUtils.runOnUiThread(new StateChangeTask(state, 1, this));
                return;
            case 1:
                SdkUtils.runOnUiThread(new StateChangeTask(state, 3, this));
                return;
            case 2:
                // Disconnects are ignored here and in the default branch.
                if (connected) {
                    AdResponseHandler handler = (AdResponseHandler) this.target;
                    // The ConnectTask is created once per target and reused, so repeated connect
                    // events post the same Runnable. The list reference is captured at first
                    // creation.
                    if ((ConnectTask) handler.quaternary == null) {
                        handler.quaternary = new ConnectTask("fsv net connect task", (List) handler.tertiary);
                    }

                    MainHandlerHolder.getHandler().post((ConnectTask) handler.quaternary);
                }
                return;
            default:
                if (connected) {
                    Flushable flushable = (Flushable) this.target;
                    if ((ConnectTask) flushable.connectTask == null) {
                        flushable.connectTask = new ConnectTask("net connect task", (List) flushable.pendingTasks);
                    }

                    MainHandlerHolder.getHandler().post((ConnectTask) flushable.connectTask);
                }
        }
    }
}
