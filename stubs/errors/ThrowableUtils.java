// Stand-in for errors.ThrowableUtils: an internal of the merged SDK code; holds only the members its callers use.
package errors;

public class ThrowableUtils {
    public static String describe(Throwable p0) { return android.util.Log.getStackTraceString(p0); }
}
