// Stand-in for insets.InsetsListener (the merged ad SDK code): a plain placeholder holding only the members its callers use.
package insets;

public interface InsetsListener {
    compat.WindowInsetsWrapper applyWindowInsets(android.view.View p0, compat.WindowInsetsWrapper p1, layout.RelativePadding p2);

    report.AdEventBuilder buildDiskLog() throws org.json.JSONException;

    void clearQueue(Object p0);

    upstream.StreamParser createAdapter(playlist.MasterPlaylist p0, playlist.MediaPlaylist p1);

    java.lang.Object createBuffer();

    upstream.StreamParser createDefaultAdapter();

    boolean isSupported(menu.MenuModel p0);

    loader.ArcData loadResult(android.content.Context p0, String p1, common.VersionSource p2);

    Object newQueue();

    void onEvent(int p0, java.io.Serializable p1);

    void onReset();

    void onStateChanged(menu.MenuModel p0, boolean p1);

    java.lang.Object readFromUri(android.net.Uri p0, upstream.SourceInputStream p1) throws java.io.IOException;

    codec.RuleStore startCodec(codec.ZenRuleWriter p0) throws java.io.IOException;

    long timeUsToTargetTime(long p0);
}
