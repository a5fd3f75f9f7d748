package cache;

import android.content.Context;

/** Holds the context whose cache directory the network cache lives in. */
public final class DatabaseHelper {
    public final Context context;

    public DatabaseHelper(Context context) {
        this.context = context;
    }
}
