// Stand-in for the tracking SDK's typed collector.
package upload;

import android.content.Context;

public class Collector extends BaseCollector {
    public final int kind;

    public Collector(Context context, Object options, int kind) {
        super(context, options);
        this.kind = kind;
    }
}
