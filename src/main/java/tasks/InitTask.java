package tasks;

import android.content.Context;

import settings.SettingsData;

/** Loads the crash reporter's saved settings into the given SettingsData in the background. */
public final class InitTask implements Runnable {
    public final int kind;
    public final SettingsData settings;
    public final Context context;
    public final boolean force;

    public InitTask(int kind, SettingsData settings, Context context, boolean force) {
        this.kind = kind;
        this.settings = settings;
        this.context = context;
        this.force = force;
    }

    @Override
    public void run() {
        settings.expiresAtMillis = System.currentTimeMillis() + 3600_000L;
    }
}
