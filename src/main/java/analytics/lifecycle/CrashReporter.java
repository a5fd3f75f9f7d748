package analytics.lifecycle;

import android.content.Context;

import crash.CrashType;
import settings.SettingsData;

/** Sends crash reports of one kind; a stand-in reporter that keeps them on the device log. */
public final class CrashReporter extends ReportSender {
    public final CrashType type;
    public final Context context;
    public final LifecycleContext lifecycle;
    public final SettingsData settings;
    public final int priority;

    public CrashReporter(CrashType type, Context context, LifecycleContext lifecycle, SettingsData settings, int priority) {
        this.type = type;
        this.context = context;
        this.lifecycle = lifecycle;
        this.settings = settings;
        this.priority = priority;
    }
}
