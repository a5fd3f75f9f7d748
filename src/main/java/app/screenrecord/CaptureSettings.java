/*
 * Holds the parameters for one screen capture: display size and density, the media projection, an
 * image reader and an output file path. The service constructor fills these from the device and
 * builds a timestamped JPEG path. The other two constructors copy the fields of an aG or start
 * from preset values.
 */
package app.screenrecord;

import android.graphics.Point;
import android.media.ImageReader;
import android.media.projection.MediaProjection;
import android.os.Build;
import android.os.Environment;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.WindowManager;

import com.google.android.gms.internal.ads.Bu;
import com.google.android.gms.internal.ads.aG;
import com.google.android.gms.internal.ads.iu;
import com.google.android.gms.internal.ads.ku;
import com.google.android.gms.internal.ads.ve;

import java.io.File;
import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;

import app.recorder.RecorderUtils2;

import weldero.io.irecorder.service.FloatingControlService;


public class CaptureSettings {
    public int width;
    public int height;
    public Object mediaProjection;
    public final Object context;
    public Serializable extraValue;
    public final Object imageReader;
    public Object fallbackValue;
    public int densityDpi;
    public final Object projectionCallback;
    /**
     * Declared Serializable because the non-service constructors store a HashSet here instead of a
     * path string.
     */
    public final Serializable filePath;

    public CaptureSettings() {
        // In this constructor, width and height start at Integer.MAX_VALUE and density starts at
        // 0.
        this.width = Integer.MAX_VALUE;
        this.height = Integer.MAX_VALUE;
        iu sharedInstance = ku.c;
        this.context = this.mediaProjection = Bu.f;
        this.extraValue = (Serializable) this.context;
        this.imageReader = ve.a;
        this.fallbackValue = this.context;
        this.densityDpi = 0;
        this.projectionCallback = new HashMap<>();
        this.filePath = new HashSet<>();
    }

    public CaptureSettings(aG source) {
        this.width = source.a;
        this.height = source.b;
        this.mediaProjection = source.c;
        this.context = source.d;
        this.extraValue = source.e;
        this.imageReader = source.f;
        this.fallbackValue = source.g;
        this.densityDpi = source.h;
        // The source's set and map are copied into new collections, so adding to or removing from
        // either side leaves the other unchanged.
        this.filePath = new HashSet<>(source.j);
        this.projectionCallback = new HashMap<>(source.i);
    }

    public CaptureSettings(final FloatingControlService service, final MediaProjection mediaProjection) {
        RecordingCallback callback = new RecordingCallback();
        this.projectionCallback = callback;
        this.context = service.getApplicationContext();
        // From API 30 the file goes in the app's own Downloads directory with an Edit_ prefix;
        // earlier versions use a screenshot folder on shared storage.
        if (Build.VERSION.SDK_INT >= 30) {
            // The timestamp has second resolution, so two captures in the same second get the same
            // name.
            String fileName = "Edit_" + new SimpleDateFormat("yyyy-MMdd-HHmm-ss").format(new Date()) + ".jpg";
            File externalFilesDir = service.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
            // delete only succeeds on an empty directory; mkdirs then makes sure it exists.
            externalFilesDir.delete();
            externalFilesDir.mkdirs();
            this.filePath = new File(service.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), fileName).getAbsolutePath();
        } else {
            String[] array = RecorderUtils2.illegalFileChars;
            String date = new SimpleDateFormat("yyyy-MMdd-HHmm-ss").format(new Date());
            StringBuilder append = new StringBuilder();
            String externalFilesDirOnExternalStorage;
            // Shared storage is used when it is mounted; otherwise the app's internal files
            // directory is used.
            if ("mounted".equals(Environment.getExternalStorageState())) {
                externalFilesDirOnExternalStorage = Environment.getExternalStorageDirectory().toString();
            } else {
                externalFilesDirOnExternalStorage = service.getFilesDir().toString();
            }
            StringBuilder sb = new StringBuilder();
            sb.append(externalFilesDirOnExternalStorage);
            sb.append(File.separator);
            sb.append(RecorderUtils2.screenshotDir);
            externalFilesDirOnExternalStorage = sb.toString();
            File dir = new File(externalFilesDirOnExternalStorage);
            if (!dir.exists()) {
                dir.mkdirs();
            }
            // No separator is added before the file name, so screenshotDir must end in one for the
            // file to land inside the folder.
            append.append(externalFilesDirOnExternalStorage).append("Screenshot_").append(date).append(".jpg");
            this.filePath = append.toString();
        }
        // A null projection leaves the field null.
        if (mediaProjection != null) {
            this.mediaProjection = mediaProjection;
        }
        DisplayMetrics displayMetrics = service.getResources().getDisplayMetrics();
        Display defaultDisplay = ((WindowManager) service.getSystemService("window")).getDefaultDisplay();
        Point point = new Point();
        // getRealSize includes system decorations, so the reader matches the whole screen.
        defaultDisplay.getRealSize(point);
        this.width = point.x;
        this.height = point.y;
        this.densityDpi = displayMetrics.densityDpi;
        // The reader holds at most one image at a time.
        this.imageReader = ImageReader.newInstance(point.x, point.y, 1, 1);
    }
}
