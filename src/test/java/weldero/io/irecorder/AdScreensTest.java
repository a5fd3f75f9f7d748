package weldero.io.irecorder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.widget.TextView;

import com.google.ads.interactivemedia.v3.api.AdsManager;

import java.io.FileOutputStream;
import java.lang.ref.WeakReference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

import ad.dispatch.AdFormat;
import adview.ContentVideoPlayer;
import app.ads.shimmer.AdController;
import io.weldero.mobile.ads.ima.outstream.IMAOutStreamActivity;
import io.weldero.mobile.ads.utils.FullScreenAdActivity;

/**
 * The ad SDK's two full-screen ad screens, started as an ad that has loaded starts them: it hands
 * its view (and for IMA its ads manager) over in static fields, then starts the screen.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AdScreensTest {

    @Test
    public void outStreamAdShowsItsPlayerAndCloses() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        ContentVideoPlayer player = new ContentVideoPlayer(context);
        IMAOutStreamActivity.adView = player;
        IMAOutStreamActivity.adsManager = new AdsManager();
        ActivityController<IMAOutStreamActivity> screen =
                Robolectric.buildActivity(IMAOutStreamActivity.class, new Intent(context, IMAOutStreamActivity.class)).setup();
        IMAOutStreamActivity activity = screen.get();
        assertSame(activity, player.getActivity());
        assertTrue(player.isShown());
        save(activity, "target/ad-outstream.png");

        player.binding.actionButton.performClick();
        assertTrue(activity.isFinishing());
        screen.pause().stop().destroy();
        assertNull(IMAOutStreamActivity.adView);
        assertNull(IMAOutStreamActivity.adsManager);
    }

    @Test
    public void fullScreenAdCountsDownThenCloses() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        TextView adView = new TextView(context);
        adView.setText("Ad");
        boolean[] adDestroyed = {false};
        FullScreenAdActivity.Companion.setPendingView(new WeakReference<>(adView));
        FullScreenAdActivity.Companion.setActiveAd(new AdController("unit", -1, 0, 0) {
            @Override
            public void onDestroy() {
                adDestroyed[0] = true;
            }
        });
        Intent intent = new Intent(context, FullScreenAdActivity.class).putExtra("ad_type", AdFormat.Interstitial);
        ActivityController<FullScreenAdActivity> screen = Robolectric.buildActivity(FullScreenAdActivity.class, intent).setup();
        FullScreenAdActivity activity = screen.get();
        StartProgram.runMainLooper(1);
        assertTrue(adView.isShown());
        TextView time = activity.findViewById(R.id.tvTime);
        View close = activity.findViewById(R.id.ivClose);
        assertEquals("Ad closes in: 4s", time.getText().toString());
        assertEquals(View.GONE, close.getVisibility());

        StartProgram.runMainLooper(5);
        assertEquals(View.VISIBLE, close.getVisibility());
        save(activity, "target/ad-fullscreen.png");
        close.performClick();
        assertTrue(activity.isFinishing());
        screen.pause().stop().destroy();
        assertTrue(adDestroyed[0]);
        assertNull(FullScreenAdActivity.Companion.getPendingView());
    }

    private static void save(Activity activity, String path) throws Exception {
        View root = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(path)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
