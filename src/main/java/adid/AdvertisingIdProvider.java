package adid;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;

import app.util3.CommonUtils;

/**
 * The device's advertising id, read once from Google Play services and then kept. The read blocks,
 * so it is only made off the main thread; until it succeeds, or when the user limits ad tracking,
 * the id is "".
 */
public final class AdvertisingIdProvider {
    private static final AdvertisingIdProvider instance = new AdvertisingIdProvider();

    private volatile String id;

    private AdvertisingIdProvider() {
    }

    public static AdvertisingIdProvider getInstance() {
        return instance;
    }

    public String getId() {
        String current = id;
        if (current != null) {
            return current;
        }
        if (Looper.myLooper() == Looper.getMainLooper()) {
            return "";
        }
        try {
            Context context = CommonUtils.getAppContext();
            AdvertisingIdClient.Info info = AdvertisingIdClient.getAdvertisingIdInfo(context);
            current = info == null || info.isLimitAdTrackingEnabled() || info.getId() == null ? "" : info.getId();
        } catch (Exception e) {
            return "";
        }
        id = current;
        return current;
    }
}
