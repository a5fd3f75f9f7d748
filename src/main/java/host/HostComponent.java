package host;

import android.content.Context;

/** The component that hosts the ad layer, with its application context. */
public final class HostComponent {
    private final Context context;

    public HostComponent(Context context) {
        this.context = context;
    }

    public Context getApplicationContext() {
        return context.getApplicationContext();
    }
}
