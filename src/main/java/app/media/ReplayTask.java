/*
 * Runnable that reports one load event for a HangWatchdog's window index and period key: taskType
 * 0 fires onLoadStarted, 1 onLoadCompleted, and any other value onLoadCanceled, each with the
 * stored LoadInfo and FeatureFlags.
 */
package app.media;

public final class ReplayTask implements Runnable {

  public final int taskType;
  public final HangWatchdog holder;
  /**
   * Typed Object, but the constructor only accepts a MediaEventListener, so the casts in run
   * succeed.
   */
  public final Object listener;
  public final LoadInfo timer;
  public final FeatureFlags context;

  public ReplayTask(HangWatchdog holder, MediaEventListener listener, LoadInfo timer, FeatureFlags context, int taskType) {
    this.taskType = taskType;
    this.holder = holder;
    this.listener = listener;
    this.timer = timer;
    this.context = context;
  }

  @Override
  public final void run() {
    switch (taskType) {
      case 0:
        ((MediaEventListener) listener).onLoadStarted(holder.windowIndex, (MediaPeriodKey) holder.mediaPeriodKey, timer, context);
        break;
      case 1:
        ((MediaEventListener) listener).onLoadCompleted(holder.windowIndex, (MediaPeriodKey) holder.mediaPeriodKey, timer, context);
        break;
      default:
        ((MediaEventListener) listener).onLoadCanceled(holder.windowIndex, (MediaPeriodKey) holder.mediaPeriodKey, timer, context);
        break;
    }
  }
}
