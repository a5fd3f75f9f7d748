/*
 * Handles touches on the floating buttons of three services: brush (mode 0), capture (mode 1) and
 * the main control (mode 2), with the constructor used fixing the mode. Each event first cancels
 * the service's pending auto-hide and goes to the service's gesture detector. When the detector
 * returns true, the button's action runs (start BrushService, request a screenshot, or enter blur
 * mode or collapse the menu) and hiding is scheduled again for 2 s later. Otherwise the raw event
 * drives a drag: DOWN records where the button and finger started, MOVE shifts the window by the
 * finger's travel and tests whether it overlaps a drop target, and UP snaps the button to the
 * nearer side edge and then closes or re-lays out the button. Every branch returns false.
 */
package app.recorder.control;

import android.app.Service;
import android.content.Intent;
import android.os.Build;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import tasks.ThreadTask;

import channel.ChannelFactory;

import java.util.ArrayList;

import weldero.io.irecorder.R;
import weldero.io.irecorder.service.BlurService;
import weldero.io.irecorder.service.BrushService;
import weldero.io.irecorder.service.FloatingControlBrushService;
import weldero.io.irecorder.service.FloatingControlCaptureService;
import weldero.io.irecorder.service.FloatingControlService;
import weldero.io.irecorder.service.RecorderService;

import ad.viewability.GeneralUtils;

/**
 * Floating touch listener for floating icon view
 */
public final class FloatingTouchListener implements View.OnTouchListener {
    /**
     * Set only by the constructors: 0 for the brush service, 1 for capture, 2 for the main control
     * service.
     */
    public final int mode;
    /**
     * Kept as a plain Service and cast back to the concrete service type in each mode's branch.
     */
    public final Service service;

    /**
     * True from DOWN until UP. This is separate from the service's own dragging field, which
     * records whether the last move ended over the drop target.
     */
    public boolean dragging;
    /**
     * Becomes true after a move that ends outside the target. The vibration fires only on a move
     * that enters the target when this is true, so each entry buzzes once. It starts false, so a
     * drag that begins already over the target does not buzz.
     */
    public boolean wasOutsideTarget;
    /**
     * This is the service's own params object, so position changes made through it are the values
     * passed to WindowManager.
     */
    public final WindowManager.LayoutParams layoutParams;

    /**
     * Window position of the button at ACTION_DOWN. Each move adds the finger's travel to these
     * values.
     */
    public int downX, downY;
    /**
     * Raw screen coordinates of the finger at ACTION_DOWN.
     */
    public float downRawX, downRawY;

    // константная ссылка на экземпляр FloatingControlBrushService
    public FloatingTouchListener(FloatingControlBrushService service) {
        // The three constructors differ only in mode and in which service's layoutParams they
        // bind.
        this.mode = 0;
        this.service = service;
        this.dragging = false;
        this.wasOutsideTarget = false;
        // используем LayoutParams контейнера FloatingControlBrushService
        this.layoutParams = service.layoutParams;
    }

    // константная ссылка на экземпляр FloatingControlCaptureService
    public FloatingTouchListener(FloatingControlCaptureService service) {
        this.mode = 1;
        this.service = service;
        this.dragging = false;
        this.wasOutsideTarget = false;
        // используем LayoutParams контейнера FloatingControlCaptureService
        this.layoutParams = service.layoutParams;
    }

    // константная ссылка на экземпляр FloatingControlService
    public FloatingTouchListener(FloatingControlService service) {
        this.mode = 2;
        this.service = service;
        this.dragging = false;
        this.wasOutsideTarget = false;
        // используем LayoutParams контейнера FloatingControlService
        this.layoutParams = service.layoutParams;
    }

    // Перетаскивание плавающей кнопки: при отпускании она прилипает к ближайшему краю,
    // а если её отпустили над целью (hiddenView/targetView), сервис закрывается.
    @Override
    public boolean onTouch(View v, MotionEvent event) {

        // switch - выбор режима запущенного
        switch (mode) {

            // Capture button. It follows the same pattern as the brush case, but its action
            // requests a screenshot and its close path clears the "tools_capture" preference.
            case 1:
                FloatingControlCaptureService target = (FloatingControlCaptureService) service;

                // Cancels any pending auto-hide so the button cannot vanish under the finger. It
                // is scheduled again on a gesture or on release.
                target.handler.removeCallbacks(target.hideRunnable);

                // Every event passes through the gesture detector first. When it returns true, the
                // raw drag handling below is skipped for that event.
                if (target.gestureDetector.onTouchEvent(event)) {
                    target.hiddenView.setVisibility(View.GONE);
                    target.handler.removeCallbacks(target.hideRunnable);
                    target.handler.postDelayed(target.hideRunnable, 2000);
                    // A screenshot is requested only while not recording, by sending the
                    // "action.screenshort" action to FloatingControlService.
                    if (!RecorderService.recording) {
                        //сигнал service к screenshort
                        Intent screenshot = new Intent(target, FloatingControlService.class);
                        screenshot.setAction("action.screenshort");
                        target.startService(screenshot);
                    }
                } else {

                    int action = event.getAction();
                    WindowManager.LayoutParams params = layoutParams;

                    // On touch-down the button returns to full opacity and the start positions are
                    // recorded for the moves that follow.
                    if (action == MotionEvent.ACTION_DOWN) {
                        ((FloatingControlCaptureService) service).floatingView.setAlpha(1.0f);
                        downX = params.x;
                        downY = params.y;
                        downRawX = event.getRawX();
                        downRawY = event.getRawY();
                        dragging = true;
                    } else if (action == MotionEvent.ACTION_UP) {
                        dragging = false;
                        // Despite its name, halfWidth is the current x. For example, with
                        // screenWidth 1080 and a 120 px view at x 600, 600 < 480 is false, so x
                        // becomes 1080 - 120 = 960, flush with the right edge.
                        int halfWidth = ((FloatingControlCaptureService) service).layoutParams.x;


                        if (halfWidth < ((FloatingControlCaptureService) service).screenWidth - halfWidth) {
                            ((FloatingControlCaptureService) service).layoutParams.x = 0;
                        } else {
                            ((FloatingControlCaptureService) service).layoutParams.x = (((FloatingControlCaptureService) service).screenWidth - ((FloatingControlCaptureService) service).floatingView.getWidth());
                        }

                        // The service's dragging flag reflects the last move. If the button was
                        // released over the drop target, the "tools_capture" preference is set to
                        // false and the service stops; otherwise the snapped position is applied
                        // and the 2 s hide is queued.
                        if (((FloatingControlCaptureService) service).dragging) {
                            ((FloatingControlCaptureService) service).preferences.edit().putBoolean("tools_capture", false).apply();
                            ((FloatingControlCaptureService) service).stopSelf();

                        } else {
                            ((FloatingControlCaptureService) service).windowManager.updateViewLayout(((FloatingControlCaptureService) service).floatingView, ((FloatingControlCaptureService) service).layoutParams);
                            ((FloatingControlCaptureService) service).handler.postDelayed(((FloatingControlCaptureService) service).hideRunnable, 2000);
                        }

                        ((FloatingControlCaptureService) service).hiddenView.setVisibility(View.GONE);
                    } else if (action == MotionEvent.ACTION_MOVE) {
                        // The new position is the start position plus the finger's travel. For
                        // example, downX 0 with raw x going from 50 to 250 gives x 200.
                        params.x = downX + (int) (event.getRawX() - downRawX);
                        params.y = downY + (int) (event.getRawY() - downRawY);

                        // The drop target appears only while a drag that began with DOWN is
                        // active.
                        if (dragging) {
                            ((FloatingControlCaptureService) service).hiddenView.setVisibility(View.VISIBLE);
                        }
                        ((FloatingControlCaptureService) service).windowManager.updateViewLayout(((FloatingControlCaptureService) service).floatingView, params);

                        ((FloatingControlCaptureService) service).floatingView.getLocationOnScreen(((FloatingControlCaptureService) service).location);
                        ((FloatingControlCaptureService) service).hiddenView.getLocationOnScreen(((FloatingControlCaptureService) service).savedLocation);

                        // Screen positions are read after the layout update and written into the
                        // service's reusable arrays, so the test uses the button's new location.
                        int viewX = ((FloatingControlCaptureService) service).location[0];
                        int viewY = ((FloatingControlCaptureService) service).location[1];

                        int hiddenX = ((FloatingControlCaptureService) service).savedLocation[0];
                        int hiddenY = ((FloatingControlCaptureService) service).savedLocation[1];

                        // The drop target's width is the tolerance used on both axes.
                        int offset = ((FloatingControlCaptureService) service).hiddenView.getWidth();

                        boolean wasDragging = false;

                        // The button counts as over the target when its top-left corner lies
                        // within one target width of the target's top-left corner on both axes.
                        // For example, with the target at (500, 1600) and 100 px wide, x must be
                        // 400 to 600 and y 1500 to 1700.
                        if ((viewX >= hiddenX - offset) && (viewX <= hiddenX + offset) && (viewY >= hiddenY - offset) && (viewY <= hiddenY + offset)) {
                            wasDragging = true;
                        }
                        ((FloatingControlCaptureService) service).dragging = wasDragging;
                        if (wasDragging) {
                            if (wasOutsideTarget) {
                                // Below API 26 the plain millisecond vibrate call (200 ms) is
                                // used. Newer versions take the VibrationEffect built by
                                // ChannelFactory.
                                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
                                    ((FloatingControlCaptureService) service).vibrator.vibrate(200);
                                } else {
                                    ((FloatingControlCaptureService) service).vibrator.vibrate(ChannelFactory.vibrationEffect());
                                }
                            }
                            wasOutsideTarget = false;
                        } else {
                            wasOutsideTarget = true;
                        }
                    } else if (action == MotionEvent.ACTION_CANCEL) {
                        ((FloatingControlCaptureService) service).hiddenView.setVisibility(View.GONE);
                    }
                }
                // Returns false in every path, so the touch is never reported as consumed.
                return false;

            case 2:
                // Main control button. This branch adds blur mode, the recording indicator, edge
                // flags, vertical clamping, and removal of the view when it is dropped on the
                // target.
                FloatingControlService target2 = (FloatingControlService) service;

                // Cancels a pending hideTask so the button stays shown during the touch.
                target2.handler.removeCallbacks(target2.hideTask);//удаляем возможно заданный запрос на hide

                if (target2.gestureDetector.onTouchEvent(event)) {
                    target2.targetView.setVisibility(View.GONE);
                    // With all four panels hidden, a gesture starts blur mode. If any panel is
                    // visible, the gesture only collapses the menu.
                    if (target2.brushPanel.getVisibility() != View.VISIBLE
                            && target2.capturePanel.getVisibility() != View.VISIBLE
                            && target2.savePanel.getVisibility() != View.VISIBLE
                            && target2.recordPanel.getVisibility() != View.VISIBLE) {

                        Intent intent = new Intent(target2, BlurService.class);

                        target2.startService(intent);

                        // This static flag is set when blur mode starts. While it is true, the
                        // drag branch below is skipped entirely, so the button cannot be dragged.
                        FloatingControlService.isBlurActive = true;

                        // Any pending snapTask is cancelled so it does not dim or move the button
                        // while blur mode starts.
                        target2.handler.removeCallbacks(target2.snapTask);

                        // While recording, the icon is set back to a 40 × 40 dp square with its
                        // normal background, a visible indicator and full opacity.
                        if (RecorderService.recording) {
                            target2.iconView.setBackgroundResource(R.drawable.float_image_bg);

                            // The size is read and changed through the static
                            // FloatingControlService.instance, then applied to target2's icon.
                            ViewGroup.LayoutParams layoutParams = FloatingControlService.instance.iconView.getLayoutParams();
                            layoutParams.height = GeneralUtils.dpToPx(target2, 40.0F);
                            layoutParams.width = GeneralUtils.dpToPx(target2, 40.0F);
                            target2.iconView.setLayoutParams(layoutParams);

                            target2.indicatorView.setVisibility(View.VISIBLE);
                            target2.floatingView.setAlpha(1);
                        }

                        // The icon switches to the blur image and is then hidden. The ThreadTask
                        // with code 7 and an empty list is posted to the icon's queue, so it runs
                        // on the UI thread after the current work.
                        target2.iconImage.setImageResource(R.drawable.bluricon);

                        ArrayList farList = new ArrayList<>();

                        target2.iconView.setVisibility(View.INVISIBLE);

                        target2.iconView.post(new ThreadTask(target2, 7, farList));

                    } else {
                        target2.collapseMenu();
                    }

                    // Each gesture schedules the auto-hide again for 2 s later.
                    target2.handler.removeCallbacks(target2.hideTask);
                    target2.handler.postDelayed(target2.hideTask, 2000);

                } else {
                    if (!FloatingControlService.isBlurActive) {
                        int action = event.getAction();
                        WindowManager.LayoutParams params = layoutParams;

                        // Touch-down restores the full-size recording look while recording, or
                        // only full opacity otherwise, before recording the start positions.
                        if (action == MotionEvent.ACTION_DOWN) {
                            if (RecorderService.recording) {
                                target2.iconView.setBackgroundResource(R.drawable.float_image_bg);

                                ViewGroup.LayoutParams layoutParams = FloatingControlService.instance.iconView.getLayoutParams();
                                layoutParams.height = GeneralUtils.dpToPx(target2, 40.0F);
                                layoutParams.width = GeneralUtils.dpToPx(target2, 40.0F);
                                target2.iconView.setLayoutParams(layoutParams);
                                target2.indicatorView.setVisibility(View.VISIBLE);
                                target2.floatingView.setAlpha(1);
                            } else {
                                target2.floatingView.setAlpha(1);
                            }
                            downX = params.x;
                            downY = params.y;
                            downRawX = event.getRawX();
                            downRawY = event.getRawY();
                            dragging = true;
                        } else if (action == MotionEvent.ACTION_UP) {
                            // Clearing moving lets FloatingControlTask's shrink-to-tab mode run
                            // again.
                            target2.moving = false;
                            int breite = target2.layoutParams.x;

                            // Snaps to the nearer side, as in the other modes. It also sets the
                            // static isLeft, which FloatingControlTask reads to choose the tab
                            // background.
                            if (breite < target2.screenWidth - breite) {
                                target2.layoutParams.x = 0;
                                FloatingControlService.isLeft = true;
                            } else {
                                target2.layoutParams.x = (target2.screenWidth - target2.floatingView.getWidth());
                                FloatingControlService.isLeft = false;
                            }


                            // The vertical position is read before clamping, so an overshoot past
                            // an edge still counts as being at that edge.
                            int hoehe = target2.layoutParams.y;

                            // Worked example with edgeThreshold 60, screenHeight 2000 and a 200 px
                            // view: atTop when y ≤ 60, and atBottom when y ≥ 2000 - 60 - 200 =
                            // 1740.
                            target2.atTop = hoehe <= target2.edgeThreshold;
                            target2.atBottom = hoehe >= (target2.screenHeight - target2.edgeThreshold - target2.floatingView.getHeight());

                            // Clamps y to the range 0 to screenHeight minus the view height, so
                            // the button stays fully on screen.
                            if (target2.layoutParams.y <= 0) {
                                target2.layoutParams.y = 0;
                            } else if (target2.layoutParams.y >= target2.screenHeight - target2.floatingView.getHeight()) {
                                target2.layoutParams.y = target2.screenHeight - target2.floatingView.getHeight();
                            }

                            dragging = false;

                            // overTarget comes from the last move. A drop on the target removes
                            // the view from the window and sets removed. Exceptions here are
                            // ignored, and no hide is scheduled on this path.
                            if (target2.overTarget) {
                                try {
                                    if (target2.windowManager != null && target2.floatingView != null) {
                                        target2.windowManager.removeView(target2.floatingView);
                                        target2.removed = true;
                                    }
                                } catch (Exception ignored) {
                                }

                            } else {
                                try {
                                    // updateViewLayout is called only on an attached view; any
                                    // exception is printed and the handler continues.
                                    if (target2.floatingView.isAttachedToWindow()) {
                                        target2.windowManager.updateViewLayout(target2.floatingView, target2.layoutParams);
                                    }
                                } catch (Exception ex) {
                                    ex.printStackTrace();
                                }

                                target2.handler.removeCallbacks(target2.hideTask);
                                target2.handler.postDelayed(target2.hideTask, 2000);
                            }

                            // The target view is hidden after every release, whether or not the
                            // button was dropped on it.
                            target2.targetView.setVisibility(View.GONE);

                        } else if (action == MotionEvent.ACTION_MOVE) {
                            // Setting moving makes FloatingControlTask's shrink mode skip while
                            // the finger is down and moving.
                            target2.moving = true;
                            params.x = downX + (int) (event.getRawX() - downRawX);
                            params.y = downY + (int) (event.getRawY() - downRawY);

                            // The target is shown only while not recording. The overlap test below
                            // also requires not recording, so the button cannot be removed by a
                            // drop during a recording.
                            if (dragging && !RecorderService.recording) {
                                target2.targetView.setVisibility(View.VISIBLE);
                            }

                            try {
                                if (target2.floatingView.isAttachedToWindow()) {
                                    target2.windowManager.updateViewLayout(target2.floatingView, params);
                                }
                            } catch (Exception ex) {
                                ex.printStackTrace();
                            }

                            // Positions are measured after the layout update, so the overlap test
                            // uses where the button has just moved.
                            target2.floatingView.getLocationOnScreen(target2.floatingLocation);
                            target2.targetView.getLocationOnScreen(target2.targetLocation);

                            int viewX = target2.floatingLocation[0];
                            int viewY = target2.floatingLocation[1];

                            int targetX = target2.targetLocation[0];
                            int targetY = target2.targetLocation[1];

                            int offset = target2.targetView.getWidth();

                            boolean wasDragging = false;

                            // Uses the same ±width box as the other modes, plus the not-recording
                            // condition.
                            if ((viewX >= targetX - offset) && (viewX <= targetX + offset) && (viewY >= targetY - offset) && (viewY <= targetY + offset) && !RecorderService.recording) {
                                wasDragging = true;
                            }

                            target2.overTarget = wasDragging;

                            if (wasDragging) {
                                if (wasOutsideTarget) {
                                    // When the button first enters the target, its Y is set to the
                                    // target's Y, which snaps the button into line with the
                                    // target, and then the device vibrates.
                                    target2.floatingView.setY(target2.targetView.getY());
                                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
                                        target2.vibrator.vibrate(200);
                                    } else {
                                        target2.vibrator.vibrate(ChannelFactory.vibrationEffect());
                                    }
                                }
                                wasOutsideTarget = false;
                            } else {
                                wasOutsideTarget = true;
                            }
                        } else if (action == MotionEvent.ACTION_CANCEL) {
                            // A cancelled gesture only hides the target view. The button stays
                            // where the last move left it.
                            target2.targetView.setVisibility(View.GONE);
                        }
                    }
                }
                return false;
            // Brush button. It mirrors the capture case, except that a gesture starts BrushService
            // and a drop on the target clears the "tools_brush" preference.
            case 0:

                // получение ссылки на переданные данные экземпляра FloatingControlBrushService
                FloatingControlBrushService target3 = (FloatingControlBrushService) service;

                // Cancels the pending hideRunnable for the duration of the touch.
                target3.handler.removeCallbacks(target3.hideRunnable); // удаляем отложенное скрытие

                if (target3.gestureDetector.onTouchEvent(event)) {

                    target3.hiddenView.setVisibility(View.GONE);
                    target3.handler.removeCallbacks(target3.hideRunnable);
                    target3.handler.postDelayed(target3.hideRunnable, 2000);

                    target3.startService(new Intent(target3, BrushService.class));


                } else {
                    int action = event.getAction();
                    WindowManager.LayoutParams params = layoutParams;
                    if (action == MotionEvent.ACTION_DOWN) {
                        target3.floatingView.setAlpha(1.0f);
                        downX = params.x;
                        downY = params.y;
                        downRawX = event.getRawX();
                        downRawY = event.getRawY();
                        dragging = true;
                    } else if (action == MotionEvent.ACTION_UP) {
                        dragging = false;
                        // Snaps to x 0 or to screenWidth minus the view width, whichever side is
                        // nearer.
                        int halfWidth = (int) target3.layoutParams.x;

                        if (halfWidth < target3.screenWidth - halfWidth)
                            target3.layoutParams.x = 0; // предел левого края
                        else
                            target3.layoutParams.x = target3.screenWidth - target3.floatingView.getWidth();
                        // с правой стороны
                        if (target3.dragging) {
                            // A drop over the hidden target turns the brush tool off in
                            // preferences, then stops the service.
                            target3.preferences.edit().putBoolean("tools_brush", false).apply();
                            target3.stopSelf();
                        } else {
                            target3.windowManager.updateViewLayout(target3.floatingView, target3.layoutParams);
                            target3.handler.postDelayed(target3.hideRunnable, 2000);
                        }
                        target3.hiddenView.setVisibility(View.GONE);
                    } else if (action == MotionEvent.ACTION_MOVE) {
                        // New window position is the start position plus the finger's travel since
                        // touch-down.
                        params.x = downX + (int) (event.getRawX() - downRawX);
                        params.y = downY + (int) (event.getRawY() - downRawY);
                        if (dragging) {
                            target3.hiddenView.setVisibility(View.VISIBLE);
                        }
                        target3.windowManager.updateViewLayout(target3.floatingView, params);
                        target3.floatingView.getLocationOnScreen(target3.location);
                        target3.hiddenView.getLocationOnScreen(target3.savedLocation);
                        int viewX = target3.location[0];
                        int viewY = target3.location[1];
                        int hiddenX = target3.savedLocation[0];
                        int hiddenY = target3.savedLocation[1];
                        int offset = target3.hiddenView.getWidth();

                        boolean wasDragging = false;
                        // Uses the same overlap box as the capture case: within one hiddenView
                        // width of its top-left corner on both axes.
                        if (viewX >= hiddenX - offset && viewX <= hiddenX + offset && viewY >= hiddenY - offset && viewY <= hiddenY + offset) {
                            wasDragging = true;
                        }

                        // Stored on the service so the next ACTION_UP knows whether the button was
                        // released over the target.
                        target3.dragging = wasDragging;

                        if (wasDragging) {
                            if (wasOutsideTarget) {
                                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
                                    target3.vibrator.vibrate(200);
                                } else target3.vibrator.vibrate(ChannelFactory.vibrationEffect());
                            }
                            wasOutsideTarget = false;
                        } else {
                            wasOutsideTarget = true;
                        }
                    } else if (action == MotionEvent.ACTION_CANCEL) {
                        target3.hiddenView.setVisibility(View.GONE);
                    }
                }
                return false;
            // mode is final and set only to 0, 1 or 2, so this branch is never reached.
            default:
                return false;
        }
    }
}
