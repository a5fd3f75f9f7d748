// Stand-in for config.ConfigSync: an internal of the merged SDK code; holds only the members its callers use.
package config;

public class ConfigSync {
    public config.ConfigSync executor;
    public com.google.android.gms.tasks.Task submit(settings.PendingCall p0) { p0.run(); return com.google.android.gms.tasks.Tasks.forResult(null); }
}
