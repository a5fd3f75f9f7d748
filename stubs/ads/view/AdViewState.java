// Stand-in for ads.view.AdViewState (the merged ad SDK code): a plain placeholder holding only the members its callers use.
package ads.view;

public class AdViewState {
    public <T> T onSeekStart() { return null; }

    public <T> T refreshUi() { return null; }

    public <T> T resetUi() { return null; }

    public <T> T seekToProgress(int p0) { return null; }

    public <T> T setEnabled(boolean p0) { return null; }

    public <T> T setPlayState(int p0) { return null; }

    public <T> T showLoading(boolean p0) { return null; }

    public <T> T updateProgress(long p0) { return null; }
}
