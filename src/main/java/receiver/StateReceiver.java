package receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;

import ad.util2.StateListener;
import app.landing.MultiAdCallback;

/**
 * Passes each connectivity broadcast to the listener as a state, on the handler's thread when one
 * is given: -1 with no network, else the active network's type.
 */
public final class StateReceiver extends BroadcastReceiver {
    public final MultiAdCallback owner;
    public final Handler handler;
    public final StateListener listener;

    public StateReceiver(MultiAdCallback owner, Handler handler, StateListener listener) {
        this.owner = owner;
        this.handler = handler;
        this.listener = listener;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm != null ? cm.getActiveNetworkInfo() : null;
        int state = info != null && info.isConnected() ? info.getType() : -1;
        if (handler != null) {
            handler.post(() -> listener.onStateChanged(state));
        } else {
            listener.onStateChanged(state);
        }
    }
}
