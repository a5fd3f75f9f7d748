package weldero.io.irecorder.service;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.os.Build;
import android.os.IBinder;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import ads.settings.DispatchReceiver;

import app.ui.adapter.BrushColorAdapter;

import weldero.io.irecorder.R;
import weldero.io.irecorder.activity.ProjectionActivityTQC;

/**
 * Draw on the screen: a full-screen overlay that takes finger strokes, with a bar (brushView) for
 * the colour palette, undo, clear, screenshot and close. For a screenshot the bar hides and the
 * capture is asked for; the local "pustar.io.action.capture" broadcast then either shows the bar
 * again (is_cancel true) or, once the shot is saved, ends the service.
 */
public class BrushService extends Service {

    public static final int[] COLORS = {Color.RED, 0xFFFF9800, Color.YELLOW, Color.GREEN, Color.CYAN,
            Color.BLUE, 0xFF9C27B0, Color.WHITE, Color.BLACK};

    public WindowManager windowManager;
    public FrameLayout overlayView;
    public DrawingView drawingView;
    /** The tool bar; hidden while a screenshot is taken. */
    public View brushView;
    public BrushColorAdapter colorAdapter;
    private final DispatchReceiver captureReceiver = new DispatchReceiver(this, 13);
    private boolean receiverRegistered = false;

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        windowManager = (WindowManager) getSystemService(WINDOW_SERVICE);
        overlayView = new FrameLayout(this);
        drawingView = new DrawingView(this);
        overlayView.addView(drawingView, new FrameLayout.LayoutParams(-1, -1));
        brushView = LayoutInflater.from(this).inflate(R.layout.brush_tools_layout, overlayView, false);
        FrameLayout.LayoutParams barParams = new FrameLayout.LayoutParams(-2, -2,
                Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        barParams.bottomMargin = 48;
        overlayView.addView(brushView, barParams);

        ArrayList<Integer> colors = new ArrayList<>();
        for (int color : COLORS) {
            colors.add(color);
        }
        colorAdapter = new BrushColorAdapter(this, colors, null);
        colorAdapter.selectedColor = COLORS[0];
        RecyclerView palette = brushView.findViewById(R.id.brush_colors);
        palette.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        palette.setAdapter(colorAdapter);
        brushView.findViewById(R.id.brush_undo).setOnClickListener(v -> drawingView.undo());
        brushView.findViewById(R.id.brush_clear).setOnClickListener(v -> drawingView.clear());
        brushView.findViewById(R.id.brush_close).setOnClickListener(v -> stopSelf());
        brushView.findViewById(R.id.brush_capture).setOnClickListener(v -> {
            brushView.setVisibility(View.GONE);
            Intent capture = new Intent(this, ProjectionActivityTQC.class);
            capture.putExtra("CHOICE", false);
            capture.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(capture);
        });

        WindowManager.LayoutParams params = new WindowManager.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT, Build.VERSION.SDK_INT < 26 ? 2002 : 2038,
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS, -3);
        try {
            windowManager.addView(overlayView, params);
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
        LocalBroadcastManager.getInstance(this).registerReceiver(captureReceiver,
                new IntentFilter("pustar.io.action.capture"));
        receiverRegistered = true;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (brushView != null) {
            brushView.setVisibility(View.VISIBLE);
        }
        return START_NOT_STICKY;
    }

    @Override
    public void onDestroy() {
        if (receiverRegistered) {
            receiverRegistered = false;
            LocalBroadcastManager.getInstance(this).unregisterReceiver(captureReceiver);
        }
        try {
            if (overlayView != null && overlayView.isAttachedToWindow()) {
                windowManager.removeView(overlayView);
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
        super.onDestroy();
    }

    /** The strokes drawn so far, each in the colour selected when it began. */
    public final class DrawingView extends View {

        private final ArrayList<Path> paths = new ArrayList<>();
        private final ArrayList<Paint> paints = new ArrayList<>();
        private Path current;

        public DrawingView(Context context) {
            super(context);
        }

        @Override
        public boolean onTouchEvent(MotionEvent event) {
            float x = event.getX();
            float y = event.getY();
            switch (event.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    current = new Path();
                    current.moveTo(x, y);
                    Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
                    paint.setStyle(Paint.Style.STROKE);
                    paint.setStrokeJoin(Paint.Join.ROUND);
                    paint.setStrokeCap(Paint.Cap.ROUND);
                    paint.setStrokeWidth(8f * getResources().getDisplayMetrics().density);
                    paint.setColor(colorAdapter.selectedColor);
                    paths.add(current);
                    paints.add(paint);
                    break;
                case MotionEvent.ACTION_MOVE:
                    if (current != null) {
                        current.lineTo(x, y);
                    }
                    break;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    current = null;
                    break;
                default:
                    return false;
            }
            invalidate();
            return true;
        }

        @Override
        protected void onDraw(Canvas canvas) {
            for (int i = 0; i < paths.size(); i++) {
                canvas.drawPath(paths.get(i), paints.get(i));
            }
        }

        public void undo() {
            if (!paths.isEmpty()) {
                paths.remove(paths.size() - 1);
                paints.remove(paints.size() - 1);
                invalidate();
            }
        }

        public void clear() {
            paths.clear();
            paints.clear();
            invalidate();
        }
    }
}
