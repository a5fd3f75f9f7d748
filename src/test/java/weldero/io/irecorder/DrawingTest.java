package weldero.io.irecorder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowWindowManagerImpl;

import weldero.io.irecorder.service.BrushService;
import weldero.io.irecorder.service.FloatingControlService;

/** Drawing on the screen: the bubble's brush button opens the overlay; a picked colour draws the finger's stroke. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class DrawingTest {

    @Test
    public void brushFromBubbleDrawsStrokeInPickedColour() throws InterruptedException {
        Context app = RuntimeEnvironment.getApplication();
        FloatingControlService bubble = Robolectric.buildService(FloatingControlService.class,
                new Intent(app, FloatingControlService.class)).create().startCommand(0, 1).get();
        StartProgram.runMainLooper(1);
        touch(bubble.floatingView, MotionEvent.ACTION_DOWN, 10, 10);
        touch(bubble.floatingView, MotionEvent.ACTION_UP, 10, 10);
        StartProgram.runMainLooper(1);
        assertEquals(View.VISIBLE, bubble.brushPanel.getVisibility());
        assertTrue(bubble.brushPanel.performClick());

        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        while (started != null && !BrushService.class.getName().equals(started.getComponent().getClassName())) {
            started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        }
        assertTrue(started != null);
        BrushService brush = Robolectric.buildService(BrushService.class, started).create().startCommand(0, 1).get();
        StartProgram.runMainLooper(1);
        WindowManager windowManager = (WindowManager) app.getSystemService(Context.WINDOW_SERVICE);
        assertTrue(((ShadowWindowManagerImpl) Shadow.extract(windowManager)).getViews().contains(brush.overlayView));

        RecyclerView palette = brush.brushView.findViewById(R.id.brush_colors);
        View green = palette.findViewHolderForAdapterPosition(3).itemView;
        assertTrue(green.performClick());
        StartProgram.runMainLooper(1);

        View canvas = brush.drawingView;
        touch(canvas, MotionEvent.ACTION_DOWN, 50, 100);
        touch(canvas, MotionEvent.ACTION_MOVE, 150, 100);
        touch(canvas, MotionEvent.ACTION_MOVE, 250, 100);
        touch(canvas, MotionEvent.ACTION_UP, 250, 100);

        Bitmap bitmap = Bitmap.createBitmap(canvas.getWidth(), canvas.getHeight(), Bitmap.Config.ARGB_8888);
        canvas.draw(new Canvas(bitmap));
        assertEquals(Color.GREEN, bitmap.getPixel(150, 100));
        assertEquals(0, bitmap.getPixel(150, 300));
    }

    private static void touch(View view, int action, float x, float y) {
        long now = SystemClock.uptimeMillis();
        MotionEvent event = MotionEvent.obtain(now, now, action, x, y, 0);
        view.dispatchTouchEvent(event);
        event.recycle();
    }
}
