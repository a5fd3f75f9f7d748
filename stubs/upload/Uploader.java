// Stand-in for the tracking SDK's typed uploader.
package upload;

import android.content.Context;

public class Uploader extends BaseUploader {
    public final int kind;

    public Uploader(Context context, Object options, int kind) {
        super(context, options);
        this.kind = kind;
    }
}
