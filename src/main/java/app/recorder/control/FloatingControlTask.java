/*
 * Bundles four jobs on a FloatingControlService's views into one Runnable; the mode fixed at
 * construction picks which job run performs, and it reads and writes the service's public fields
 * directly. Mode 1 collapses the menu, dims the button and snaps it to the nearer side edge, and
 * while recording it queues snapTask again. Mode 0 toggles the recording indicator between half
 * and full opacity and reposts itself every 800 ms. Mode 2 shrinks the icon into a narrow tab
 * facing the current edge, unless a drag is in progress. Any other mode derives edgeThreshold,
 * which the touch listener uses when the button is dropped.
 */
package app.recorder.control;

import android.view.View;
import android.view.ViewGroup;

import ad.viewability.GeneralUtils;

import weldero.io.irecorder.R;
import weldero.io.irecorder.service.FloatingControlService;
import weldero.io.irecorder.service.RecorderService;

public final class FloatingControlTask implements Runnable {
    public final int mode;
    public final FloatingControlService service;

    public FloatingControlTask(FloatingControlService service, int i) {
        this.mode = i;
        this.service = service;
    }

    @Override
    public void run() {
        switch (mode) {

            // свернуть меню и прижать полупрозрачную кнопку к краю
            case 1:
                FloatingControlService target = service;
                target.collapseMenu();

                // View.VISIBLE is 0, so this holds when the floating view exists and at least one
                // of the four panels is not visible.
                if (((FloatingControlService) this.service).floatingView != null && (((FloatingControlService) this.service).brushPanel.getVisibility() != 0
                        || ((FloatingControlService) this.service).capturePanel.getVisibility() != 0
                        || ((FloatingControlService) this.service).savePanel.getVisibility() != 0
                        || ((FloatingControlService) this.service).recordPanel.getVisibility() != 0)) {

                    ((FloatingControlService) this.service).iconImage.setImageResource(R.drawable.tiancy);
                    ((FloatingControlService) this.service).floatingView.setAlpha(0.5f);

                    // Despite its name, halfWidth is the window's x position, and it is compared
                    // with the distance left to the right edge.
                    int halfWidth = ((FloatingControlService) this.service).layoutParams.x;

                    // Worked example with screenWidth 1080: at x 400, 400 < 680, so the button
                    // goes to 0; at x 700, 700 < 380 is false, so x becomes 1080.
                    if (halfWidth < ((FloatingControlService) this.service).screenWidth - halfWidth) {
                        ((FloatingControlService) this.service).layoutParams.x = 0;
                    } else {
                        ((FloatingControlService) this.service).layoutParams.x = ((FloatingControlService) this.service).screenWidth;
                    }

                    try {

                        // WindowManager.updateViewLayout throws for a view that is not attached,
                        // so it is skipped then. The catch guards against other failures.
                        if (((FloatingControlService) this.service).floatingView.isAttachedToWindow()) {
                            ((FloatingControlService) this.service).windowManager.updateViewLayout(((FloatingControlService) this.service).floatingView, ((FloatingControlService) this.service).layoutParams);
                        }
                    } catch (Exception e) {

                        e.printStackTrace();
                    }

                    // While recording, snapTask is queued to run again after 2 s. Removing it
                    // first leaves at most one pending copy.
                    if (RecorderService.recording) {
                        ((FloatingControlService) this.service).handler.removeCallbacks(((FloatingControlService) this.service).snapTask);
                        ((FloatingControlService) this.service).handler.postDelayed(((FloatingControlService) this.service).snapTask, 2000);
                    }
                }

                break;

            // мигание индикатора записи
            case 0:
                // The exact float comparison works because only 0.5f and 1f are ever written here;
                // any other starting alpha goes to 0.5 first. Because the task reposts itself, the
                // blink continues until it is removed from the handler.
                if (((FloatingControlService) this.service).indicatorView.getAlpha() == 0.5f) {
                    ((FloatingControlService) this.service).indicatorView.setAlpha(1f);
                } else {
                    ((FloatingControlService) this.service).indicatorView.setAlpha(0.5f);
                }
                ((FloatingControlService) this.service).handler.postDelayed(this, 800);
                break;

            // уменьшить кнопку до узкой вкладки у края экрана
            case 2:
                // The shrink is skipped while the touch listener reports the button as moving.
                if (!((FloatingControlService) this.service).moving) {

                    // The same LayoutParams object is changed in place, so the old height and
                    // width are stored in savedHeight and savedWidth before they are overwritten.
                    ViewGroup.LayoutParams layoutParams = ((FloatingControlService) this.service).iconView.getLayoutParams();
                    ((FloatingControlService) this.service).savedHeight = layoutParams.height;
                    ((FloatingControlService) this.service).savedWidth = layoutParams.width;
                    // The tab is 40 dp tall and 20 dp wide, converted to pixels for the screen
                    // density.
                    layoutParams.height = GeneralUtils.dpToPx(((FloatingControlService) this.service), 40.0F);
                    layoutParams.width = GeneralUtils.dpToPx(((FloatingControlService) this.service), 20.0F);

                    ((FloatingControlService) this.service).iconImage.setVisibility(View.INVISIBLE);
                    ((FloatingControlService) this.service).indicatorView.setVisibility(View.INVISIBLE);

                    // isLeft is set by the touch listener when the button is dropped. It picks the
                    // tab background that faces that edge.
                    if (FloatingControlService.isLeft) {
                        ((FloatingControlService) this.service).iconView.setBackgroundResource(R.drawable.contentview_left);
                    } else {
                        ((FloatingControlService) this.service).iconView.setBackgroundResource(R.drawable.contentview_right);
                    }
                    ((FloatingControlService) this.service).floatingView.setAlpha(0.5f);
                    ((FloatingControlService) this.service).iconView.setLayoutParams(layoutParams);
                }
                break;

            // Uses integer halves. For a floating view 200 px tall and an icon 80 px tall, this
            // gives 100 - 40 = 60.
            default:
                ((FloatingControlService) this.service).edgeThreshold = (((FloatingControlService) this.service).floatingView.getHeight() / 2) - (((FloatingControlService) this.service).iconView.getHeight() / 2);
                break;

        }

    }

}
