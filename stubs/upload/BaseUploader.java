// Stand-in for the tracking SDK's uploader of one channel: remembers the last upload time.
package upload;

import android.content.Context;

public class BaseUploader {
    public final Context context;
    public final Object options;
    public long lastTime;

    public BaseUploader(Context context, Object options) {
        this.context = context;
        this.options = options;
    }

    public void updateTime(long time) {
        lastTime = time;
    }
}
