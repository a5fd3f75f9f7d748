package analytics.lifecycle;

import android.content.Context;

import crash.CrashType;
import settings.SettingsData;

/** Sends crash reports of one kind; a stand-in reporter that keeps them on the device log. */
public final class BlockReporter extends ReportSender {
    public final CrashType type;
    public final Context context;
    public final LifecycleContext lifecycle;
    public final SettingsData settings;

    public BlockReporter(CrashType type, Context context, LifecycleContext lifecycle, SettingsData settings) {
        this.type = type;
        this.context = context;
        this.lifecycle = lifecycle;
        this.settings = settings;
    }
}
