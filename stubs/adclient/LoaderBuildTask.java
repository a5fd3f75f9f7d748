// Stand-in for the Google Mobile Ads SDK: makes the builder of a native ad loader for an ad unit.
package adclient;

import android.content.Context;

import com.google.android.gms.internal.ads.ha_2;

public class LoaderBuildTask {
    public final Object factory;
    public final Context context;
    public final String adUnitId;
    public final ha_2 adapterFactory;

    public LoaderBuildTask(Object factory, Context context, String adUnitId, ha_2 adapterFactory) {
        this.factory = factory;
        this.context = context;
        this.adUnitId = adUnitId;
        this.adapterFactory = adapterFactory;
    }

    public Object create(Context context, boolean isPreload) {
        return new ViewListener();
    }
}
