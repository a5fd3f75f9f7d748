// Stand-in for app.prefs.OrientationPrefs: an ad SDK internal; holds only the members its callers use.
package app.prefs;

import android.content.Context;

public class OrientationPrefs {
    /** Whether a stored material id may be handed on; null counts as disabled. */
    public static Boolean enabled;

    /** The stored material id; the stand-in stores none. */
    public static String readId(Context context) {
        return null;
    }

    /** Fills each "%s" of the template with the next argument, in order; spare arguments go at the end in brackets. */
    public static String format(String template, Object... args) {
        String t = String.valueOf(template);
        if (args == null) {
            args = new Object[]{"(Object[])null"};
        }
        StringBuilder sb = new StringBuilder(t.length() + 16 * args.length);
        int start = 0;
        int i = 0;
        while (i < args.length) {
            int at = t.indexOf("%s", start);
            if (at == -1) {
                break;
            }
            sb.append(t, start, at).append(args[i++]);
            start = at + 2;
        }
        sb.append(t, start, t.length());
        if (i < args.length) {
            sb.append(" [").append(args[i++]);
            while (i < args.length) {
                sb.append(", ").append(args[i++]);
            }
            sb.append(']');
        }
        return sb.toString();
    }
}
