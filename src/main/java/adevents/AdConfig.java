package adevents;

import android.util.Log;
import android.util.Pair;

/** Reports an ad-layer event with its parameters to the given sink. */
public final class AdConfig {
    private AdConfig() {
    }

    /** The sink takes the event when it is a Sink; otherwise the event is only logged. */
    public static void report(Object sink, String event, Pair... params) {
        if (sink instanceof Sink) {
            ((Sink) sink).onEvent(event, params);
        } else if (Log.isLoggable("AdConfig", Log.DEBUG)) {
            Log.d("AdConfig", event + " " + params.length + " params");
        }
    }

    public interface Sink {
        void onEvent(String event, Pair[] params);
    }
}
