// Stand-in for app.tasks2.FeatureFlags: an internal of the merged SDK code; holds only the members its callers use.
package app.tasks2;

public class FeatureFlags {
    public static java.lang.Object LOG_BACKGROUND_TIMESTAMP;
    public static java.lang.Object SESSION_FLAG;
    public static java.lang.Object sessionIdEnabled;
}
