/*
 * Runnable that delivers one load-error callback, chosen by taskType: 0 calls
 * MediaEventListener.onLoadError with the window index and period key read from a HangWatchdog, 1
 * passes all four slots to a static method of another library class, and any other value reports
 * to a PlaybackAnalytics listener reached through first, taking index and key from a Pair. The
 * four Object slots are set once in the constructor and only cast in run, so their types must
 * match taskType or run throws ClassCastException.
 */
package app.media;

import android.util.Pair;

import com.google.android.gms.internal.measurement.J1_2;

import java.io.IOException;

import app.analytics.PlaybackAnalytics;
import app.player.ListenerRef;

public final class ErrorTask implements Runnable {

  public final int taskType;
  public final Object first;
  public final Object second;
  public final Object third;
  public final Object fourth;
  public final IOException error;
  public final boolean failed;

  public ErrorTask(Object first, Object second, Object third, Object fourth, IOException error, boolean failed, int taskType) {
    this.taskType = taskType;
    this.first = first;
    this.second = second;
    this.third = third;
    this.fourth = fourth;
    this.error = error;
    this.failed = failed;
  }

  @Override
  public final void run() {
    switch (taskType) {
      case 0: {
        HangWatchdog holder = (HangWatchdog) first;
        int id = holder.windowIndex;
        Object delegate = second;
        LoadInfo timer = (LoadInfo) third;
        FeatureFlags context = (FeatureFlags) fourth;
        ((MediaEventListener) delegate).onLoadError(id, (MediaPeriodKey) holder.mediaPeriodKey, timer, context, error, failed);
        break;
      }
      case 1: {
        IOException error = this.error;
        boolean failed = this.failed;
        com.applovin.exoplayer2.h.q.a_2.a((com.applovin.exoplayer2.h.q.a_2) first,
            (com.applovin.exoplayer2.h.q) second, (com.applovin.exoplayer2.h.j) third,
            (com.applovin.exoplayer2.h.m_2) fourth, error, failed);
        break;
      }
      default: {
        PlaybackAnalytics analytics = (PlaybackAnalytics) ((ListenerRef) ((J1_2) first).d).listener;
        Pair pair = (Pair) second;
        // Unboxing pair.first throws NullPointerException if the pair holds a null index.
        analytics.onLoadError((Integer) pair.first, (MediaPeriodKey) pair.second, (LoadInfo) third, (FeatureFlags) fourth, error, failed);
        break;
      }
    }
  }
}
