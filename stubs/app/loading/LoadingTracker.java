// Stand-in for app.loading.LoadingTracker (the merged ad SDK code): a plain placeholder holding only the members its callers use.
package app.loading;

public class LoadingTracker {
    public Object owner;
}
