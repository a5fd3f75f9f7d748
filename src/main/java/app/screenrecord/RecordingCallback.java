/*
 * Projection callback that only logs a verbose message when the projection stops.
 */
package app.screenrecord;

import android.media.projection.MediaProjection;
import android.util.Log;

public final class RecordingCallback extends MediaProjection.Callback {
    @Override
    public final void onStop() {
        Log.v("SCREENRECORDER_LOG", "Recording Stopped");
    }
}
