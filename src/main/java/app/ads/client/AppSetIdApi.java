/*
 * Exposes the App Set ID client through the Play services API base class j, using a g_2 descriptor
 * named "AppSet.API" that the static initializer builds once and every instance shares.
 * getAppSetIdInfo first asks the stored availability checker about the installed Play services
 * against the minimum 212800000. Only a result of 0 leads to a real request through doRead. Any
 * other result yields an already-failed task carrying an ApiException with status 17.
 */
package app.ads.client;

import android.content.Context;

import app.appset.SharedHelper;
import app.availability.AvailabilityChecker;
import app.availability.Feature;
import app.telemetry.FlexItemSpec;
import app.ui.state.CompositeHandler;

import com.google.android.gms.appset.AppSetIdClient;
import com.google.android.gms.appset.zze;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.g_2;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.i;
import com.google.android.gms.common.api.j;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public final class AppSetIdApi extends j implements AppSetIdClient {
    public static final g_2 API;

    public final Context context;

    public final AvailabilityChecker client;

    static {

        com.google.android.gms.common.api.f_2 clientKey = new com.google.android.gms.common.api.f_2();
        FlexItemSpec clientBuilder = new FlexItemSpec(1);

        API = new g_2("AppSet.API", clientBuilder, clientKey);
    }

    public AppSetIdApi(Context context, AvailabilityChecker client) {
        super(context, API, com.google.android.gms.common.api.c_2.a, i.c);

        this.context = context;
        this.client = client;
    }

    @Override
    public final Task getAppSetIdInfo() {
        // requires a recent enough Play services version
        if (client.checkAvailability(212800000, context) == 0) {
            // The handler lists zze.zza as its required feature and gets a SharedHelper bound to
            // this client as its target before buildTask turns it into the request.
            CompositeHandler builder = new CompositeHandler(3);
            builder.owner = new Feature[]{zze.zza};
            builder.target = new SharedHelper(this);
            builder.released = false;
            builder.state = 27601;
            return doRead(builder.buildTask());
        }
        return Tasks.forException(new ApiException(new Status(17, null, null)));
    }
}
