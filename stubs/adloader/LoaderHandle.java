// Stand-in for the Google Mobile Ads SDK: a built ad loader and the context it loads in.
package adloader;

import android.content.Context;

import adclient.NativeRewardedAdHolder;

public class LoaderHandle {
    public final Context context;
    public final NativeRewardedAdHolder loader;

    public LoaderHandle(Context context, NativeRewardedAdHolder loader) {
        this.context = context;
        this.loader = loader;
    }
}
