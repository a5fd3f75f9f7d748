// Stand-in for the merged SDK's cached device API level.
package platform;

import android.os.Build;

public final class SdkVersion {

    public static Integer value = Build.VERSION.SDK_INT;

    private SdkVersion() {
    }
}
