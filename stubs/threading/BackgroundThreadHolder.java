// Stand-in for the merged SDK's shared background thread and its handler (created by the first user).
package threading;

import android.os.Handler;
import android.os.HandlerThread;

public final class BackgroundThreadHolder {

    public static volatile HandlerThread thread;
    public static volatile Handler handler;

    private BackgroundThreadHolder() {
    }
}
