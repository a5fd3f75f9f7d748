// Stand-in for app.loading.ResizeTracker (the merged ad SDK code): a plain placeholder holding only the members its callers use.
package app.loading;

public class ResizeTracker {
    public Object bridge;

    public android.view.View contentView;

    public Object host;

    public boolean isPlayable;

    public boolean isWeb;
}
