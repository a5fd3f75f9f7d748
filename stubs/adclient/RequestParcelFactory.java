// Stand-in for the Google Mobile Ads SDK: turns a request's data into the form the loader takes.
package adclient;

import android.content.Context;

public final class RequestParcelFactory {
    private RequestParcelFactory() {
    }

    public static Object create(Context context, Object requestData) {
        return requestData;
    }
}
