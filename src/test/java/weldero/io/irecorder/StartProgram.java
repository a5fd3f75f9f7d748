package weldero.io.irecorder;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.pm.ProviderInfo;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;
import java.io.FileNotFoundException;
import org.robolectric.shadows.ShadowContentResolver;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import app.ui.MainFragment;

/**
 * Starts the program in its host: `mvn -B test -Dtest=StartProgram` (README). Robolectric creates
 * ScreenCaptureApplication from the manifest; the launcher intent starts its activity; each activity that comes up is
 * printed with the texts it shows, and its screen is saved as target/start-N.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartProgram {

    @Test
    public void start() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        for (int n = 1; intent != null && n <= 5; n++) {
            Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            Activity activity = Robolectric.buildActivity(type, intent).setup().get();
            runMainLooper(5);
            System.out.println("Activity " + n + ": " + type.getName());
            View root = activity.getWindow().getDecorView();
            printTexts(root);
            Bitmap bitmap = Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1), Bitmap.Config.ARGB_8888);
            clearEndedAnimations(root);
            root.draw(new Canvas(bitmap));
            File png = new File("target/start-" + n + ".png");
            try (FileOutputStream out = new FileOutputStream(png)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("  screen: " + png.getPath());
            intent = shadowOf(activity).getNextStartedActivity();
        }
    }

    /** Runs the main looper for the given seconds of its clock, letting background threads (image and Lottie loads) post back. */
    public static void runMainLooper(int seconds) throws InterruptedException {
        for (int step = 0; step < seconds * 10; step++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(5);
        }
    }

    /** The main screen's tab page of the given type (a child of its MainFragment), or null. */
    public static <T extends Fragment> T mainTab(FragmentActivity main, Class<T> type) {
        for (Fragment page : main.getSupportFragmentManager().getFragments()) {
            if (page instanceof MainFragment) {
                for (Fragment child : page.getChildFragmentManager().getFragments()) {
                    if (type.isInstance(child)) {
                        return type.cast(child);
                    }
                }
            }
        }
        return null;
    }

    /**
     * The system's media provider: Robolectric's fake, which deletes only by a row's Uri, also deleting what a
     * selection matches; the requests that ask the user (write, delete) answer with a pending intent, and the last
     * delete request's extras are kept in deleteRequest.
     */
    public static final class SystemMedia extends ContentProvider {
        private final ContentProvider media = ShadowContentResolver.getProvider(MediaStore.Video.Media.EXTERNAL_CONTENT_URI);
        public Bundle deleteRequest;

        public static SystemMedia install(Context app) {
            SystemMedia system = new SystemMedia();
            ProviderInfo info = new ProviderInfo();
            info.authority = MediaStore.AUTHORITY;
            system.attachInfo(app, info);
            ShadowContentResolver.registerProviderInternal(MediaStore.AUTHORITY, system);
            return system;
        }

        @Override public boolean onCreate() { return true; }
        @Override public Cursor query(Uri u, String[] p, String s, String[] a, String o) { return media.query(u, p, s, a, o); }
        @Override public String getType(Uri u) { return media.getType(u); }
        @Override public Uri insert(Uri u, ContentValues v) { return media.insert(u, v); }
        @Override public int update(Uri u, ContentValues v, String s, String[] a) { return media.update(u, v, s, a); }
        @Override public ParcelFileDescriptor openFile(Uri u, String mode) throws FileNotFoundException { return media.openFile(u, mode); }
        @Override public int delete(Uri u, String s, String[] a) {
            if (s == null) {
                return media.delete(u, null, a);
            }
            int deleted = 0;
            try (Cursor rows = media.query(u, new String[]{"_id"}, s, a, null)) {
                while (rows.moveToNext()) {
                    deleted += media.delete(ContentUris.withAppendedId(u, rows.getLong(0)), null, null);
                }
            }
            return deleted;
        }
        @Override public Bundle call(String method, String arg, Bundle extras) {
            deleteRequest = "create_delete_request".equals(method) ? extras : deleteRequest;
            Bundle result = new Bundle();
            result.putParcelable("result", PendingIntent.getActivity(getContext(), 0, new Intent(method), PendingIntent.FLAG_IMMUTABLE));
            return result;
        }
    }

    /** Runs a command (ffmpeg, ffprobe) and returns its output, or "" when it fails. */
    public static String run(String... command) throws Exception {
        Process process = new ProcessBuilder(command).redirectErrorStream(true).start();
        String out = new String(process.getInputStream().readAllBytes(), StandardCharsets.UTF_8).trim();
        return process.waitFor() == 0 ? out : "";
    }

    /** What the next frame would do on a device: a view animation that has ended (and doesn't fill after) is removed. */
    private static void clearEndedAnimations(View view) {
        if (view.getAnimation() != null && view.getAnimation().hasEnded() && !view.getAnimation().getFillAfter()) {
            view.clearAnimation();
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                clearEndedAnimations(((ViewGroup) view).getChildAt(i));
            }
        }
    }

    private static void printTexts(View view) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  text: " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
