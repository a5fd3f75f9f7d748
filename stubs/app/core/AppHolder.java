// Stand-in for app.core.AppHolder: an internal of the merged SDK code; holds only the members its callers use.
package app.core;

public class AppHolder {
    public app.core.AppHolder.Application application;
    public static app.core.AppHolder instance;
    public static class Application {
    }
}
