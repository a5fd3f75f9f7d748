// Stand-in for ad.util2.ClickListener (the merged ad SDK code): a plain placeholder holding only the members its callers use.
package ad.util2;

public interface ClickListener {
    android.graphics.Bitmap apply(android.graphics.Bitmap p0);

    datasources.DataSource createFromAsset(android.content.res.AssetManager p0, String p1);

    datasources.DataSource createFromContentUri(android.net.Uri p0);

    loaders.Loader createLoader(loaders.LoaderConfig p0);

    Object get();

    Object execute(kotlin.jvm.functions.Function2 p0, continuations.Continuation p1);

    androidx.lifecycle.S_2 f(Class p0, viewmodels.CreationContext p1);

    flows.DataFlow getData();

    void logAppEvent(android.os.Bundle p0);

    void onAdClicked();

    void onDismiss();

    void onEvent(com.google.android.gms.internal.ads.m3 p0);

    boolean onMenuItemClick(android.view.MenuItem p0);

    void onPlayableEvent(int p0);

    void onUserEarnedReward(com.google.android.gms.internal.ads.r4_2 p0);

    void sendEvent(String p0, org.json.JSONObject p1);

    void setScrollOffset(float p0, float p1);
}
