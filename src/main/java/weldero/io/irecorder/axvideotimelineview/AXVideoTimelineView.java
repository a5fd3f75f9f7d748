package weldero.io.irecorder.axvideotimelineview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.media.MediaMetadataRetriever;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * Trim timeline: a strip of frames taken from the video, with a left and a right handle. The
 * handles are fractions of the duration (0 to 1); moving one reports it to the progress listener.
 */
public class AXVideoTimelineView extends View {
    /** Receives handle moves, as fractions of the video duration. */
    public interface AXTimelineViewListener {
        void onLeftProgressChanged(float progress);

        void onRightProgressChanged(float progress);
    }

    private static final int FRAME_COUNT = 10;

    public float leftProgress = 0.0f;
    public float rightProgress = 1.0f;
    public float ratio;
    public float speedFrame = 1.0f;
    public String videoPath;
    public long videoDuration;
    public AXTimelineViewListener listener;

    private final List<Bitmap> frames = new ArrayList<>();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint dimPaint = new Paint();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private int dragging = 0;
    private int loadGeneration = 0;

    public AXVideoTimelineView(Context context) {
        this(context, null);
    }

    public AXVideoTimelineView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(0xFFFFFFFF);
        dimPaint.setColor(0x99000000);
    }

    public float getLeftProgress() {
        return leftProgress;
    }

    public float getRightProgress() {
        return rightProgress;
    }

    public long getVideoDuration() {
        return videoDuration;
    }

    public void setRatio(float ratio) {
        this.ratio = ratio;
    }

    public void setSpeedFrame(float speedFrame) {
        this.speedFrame = speedFrame;
    }

    public void setOnProgressChangeListener(AXTimelineViewListener listener) {
        this.listener = listener;
    }

    /** Drops the loaded frames; they are loaded again for the current path and size. */
    public void refresh() {
        frames.clear();
        loadGeneration++;
        if (videoPath != null && getWidth() > 0) {
            loadFrames();
        }
    }

    public void setVideoPath(String path) {
        this.videoPath = path;
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(path);
            String duration = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            videoDuration = duration == null ? 0 : Long.parseLong(duration);
        } catch (RuntimeException e) {
            videoDuration = 0;
        } finally {
            try {
                retriever.release();
            } catch (Exception ignored) {
            }
        }
        refresh();
        invalidate();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (w != oldw) {
            refresh();
        }
    }

    private void loadFrames() {
        final String path = videoPath;
        final long duration = videoDuration;
        final int frameWidth = Math.max(1, getWidth() / FRAME_COUNT);
        final int frameHeight = Math.max(1, getHeight());
        final int generation = loadGeneration;
        new Thread(() -> {
            MediaMetadataRetriever retriever = new MediaMetadataRetriever();
            try {
                retriever.setDataSource(path);
                for (int index = 0; index < FRAME_COUNT; index++) {
                    long timeUs = duration * 1000L * index / FRAME_COUNT;
                    Bitmap frame = retriever.getFrameAtTime(timeUs, MediaMetadataRetriever.OPTION_CLOSEST_SYNC);
                    if (frame == null) {
                        continue;
                    }
                    final Bitmap scaled = Bitmap.createScaledBitmap(frame, frameWidth, frameHeight, true);
                    mainHandler.post(() -> {
                        if (generation == loadGeneration) {
                            frames.add(scaled);
                            invalidate();
                        }
                    });
                }
            } catch (RuntimeException ignored) {
                // An unreadable video leaves the strip empty.
            } finally {
                try {
                    retriever.release();
                } catch (Exception ignored) {
                }
            }
        }).start();
    }

    private float handleWidth() {
        return 12 * getResources().getDisplayMetrics().density;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int width = getWidth();
        int height = getHeight();
        int frameWidth = Math.max(1, width / FRAME_COUNT);
        for (int index = 0; index < frames.size(); index++) {
            canvas.drawBitmap(frames.get(index), null, new Rect(index * frameWidth, 0, (index + 1) * frameWidth, height), null);
        }
        float left = leftProgress * width;
        float right = rightProgress * width;
        canvas.drawRect(0, 0, left, height, dimPaint);
        canvas.drawRect(right, 0, width, height, dimPaint);
        float handle = handleWidth();
        canvas.drawRect(new RectF(left, 0, Math.min(width, left + handle), height), paint);
        canvas.drawRect(new RectF(Math.max(0, right - handle), 0, right, height), paint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int width = getWidth();
        if (width == 0) {
            return false;
        }
        float progress = Math.max(0f, Math.min(1f, event.getX() / width));
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                float slop = handleWidth() * 2 / width;
                if (Math.abs(progress - leftProgress) <= Math.abs(progress - rightProgress)) {
                    dragging = Math.abs(progress - leftProgress) <= slop ? 1 : 0;
                } else {
                    dragging = Math.abs(progress - rightProgress) <= slop ? 2 : 0;
                }
                if (dragging != 0) {
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                return dragging != 0;
            case MotionEvent.ACTION_MOVE:
                if (dragging == 1) {
                    leftProgress = Math.min(progress, rightProgress);
                    if (listener != null) {
                        listener.onLeftProgressChanged(leftProgress);
                    }
                    invalidate();
                } else if (dragging == 2) {
                    rightProgress = Math.max(progress, leftProgress);
                    if (listener != null) {
                        listener.onRightProgressChanged(rightProgress);
                    }
                    invalidate();
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                dragging = 0;
                return true;
            default:
                return false;
        }
    }
}
