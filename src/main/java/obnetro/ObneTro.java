package obnetro;

import android.util.Log;

/** The ad layer's crash reporter holder; reports go to the log. */
public final class ObneTro {
    public static final ObneTro instance = new ObneTro();
    public final CrashReporter crashReporter = new CrashReporter();

    public static final class CrashReporter {
        public void report(String where, Throwable t) {
            Log.w("ObneTro", where, t);
        }
    }
}
