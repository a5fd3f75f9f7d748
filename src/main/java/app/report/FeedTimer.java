/*
 * JSON-writable timer that records a wall-clock start and an elapsed-realtime start, then writes
 * both into a report under keys chosen by kind. create returns a started kind-0 timer, whose
 * toString is the wall-clock start; start may be called again to reset both times.
 */
package app.report;

import android.os.SystemClock;

import org.json.JSONObject;

import app.json.JsonWritable;
import app.log.AdLog;

public final class FeedTimer implements JsonWritable {

  // Selects which feed model this timer reports as.
  public final int kind;
  public long startTime;
  public long startElapsed;

  public FeedTimer(int value) {
    kind = value;
  }

  public FeedTimer() {
    this(1);
    startTime = -9223372036854775807L;
    startElapsed = -9223372036854775807L;
  }

  public static FeedTimer create() {
    FeedTimer timer = new FeedTimer(0);
    timer.start();
    return timer;
  }

  @Override
  public void fillJson(JSONObject json) {
    // Kind 4 writes startTime as total_duration and startElapsed as buffers_time and adds
    // video_backup 0, while every other kind writes startTime as buffers_time. A null json writes
    // nothing, and put failures are only logged under a tag per kind.
    switch (kind) {
      case 3:
        if (json != null)
          try {
            json.put("buffers_time", startTime);
            json.put("total_duration", startElapsed);
          } catch (Throwable ex) {
            AdLog.d("FeedContinueModel", ex.getMessage());
          }
        break;
      case 4:
        if (json != null)
          try {
            json.put("total_duration", startTime);
            json.put("buffers_time", startElapsed);
            json.put("video_backup", 0);
          } catch (Throwable ex) {
            AdLog.d("FeedOverModel", ex.getMessage());
          }
        break;
      default:
        if (json != null)
          try {
            json.put("buffers_time", startTime);
            json.put("total_duration", startElapsed);
          } catch (Throwable ex) {
            AdLog.d("FeedPauseModel", ex.getMessage());
          }
        break;
    }
  }

  public void start() {
    startTime = System.currentTimeMillis();
    startElapsed = SystemClock.elapsedRealtime();
  }

  public long elapsedSinceStart() {
    return SystemClock.elapsedRealtime() - startElapsed;
  }

  @Override
  public String toString() {
    switch (kind) {
      case 0:
        return String.valueOf(startTime);
      default:
        return super.toString();
    }
  }
}
