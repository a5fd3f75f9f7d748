package paths;

import android.os.Environment;

/** Where the app's files live in the shared media collections (MediaStore RELATIVE_PATH, API 29+). */
public final class RelativePaths {

    public static final String videoDir = Environment.DIRECTORY_MOVIES + "/iRecorder/ScreenRecorder";
    public static final String screenshotDir = Environment.DIRECTORY_PICTURES + "/iRecorder/Screenshots";

    private RelativePaths() {
    }
}
