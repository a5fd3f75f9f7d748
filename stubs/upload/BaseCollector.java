// Stand-in for the tracking SDK's collector of one channel: remembers the last collect time.
package upload;

import android.content.Context;

public class BaseCollector {
    public final Context context;
    public final Object options;
    public long lastTime;

    public BaseCollector(Context context, Object options) {
        this.context = context;
        this.options = options;
    }

    public void updateTime(long time) {
        lastTime = time;
    }
}
