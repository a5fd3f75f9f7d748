// Stand-in for androidx.multidex.MultiDex: reports whether the VM loads secondary dex files itself.
package multidex;

import android.content.Context;
import android.util.Log;

import java.io.File;
import java.util.HashSet;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class TextMeasureUtils {

    /** Source dirs already installed. */
    public static final HashSet<File> a = new HashSet<>();
    /** True when the VM has native multidex support (ART, VM version 2.1 or later). */
    public static final boolean b = isVmMultidexCapable(System.getProperty("java.vm.version"));

    private TextMeasureUtils() {
    }

    static boolean isVmMultidexCapable(String versionString) {
        if (versionString == null) {
            return false;
        }
        Matcher matcher = Pattern.compile("(\\d+)\\.(\\d+)(\\.\\d+)?").matcher(versionString);
        if (!matcher.find()) {
            return false;
        }
        int major = Integer.parseInt(matcher.group(1));
        int minor = Integer.parseInt(matcher.group(2));
        return major > 2 || (major == 2 && minor >= 1);
    }

    /**
     * Installs the secondary dex files of the APK at sourceDir. Extracting and patching a legacy
     * (Dalvik) class loader is not supported by this build, so only VMs with native support run it.
     */
    public static void b(Context context, File sourceDir, File dataDir) {
        synchronized (a) {
            if (a.contains(sourceDir)) {
                return;
            }
            a.add(sourceDir);
            Log.w("MultiDex", "Legacy multidex patching is not supported; " + sourceDir + " left as is.");
        }
    }
}
