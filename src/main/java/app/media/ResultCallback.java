/*
 * Callback receiving a TextMeasureUtils value together with a MediaTimeline.
 */
package app.media;

import app.timeline.MediaTimeline;

public interface ResultCallback {

  void onResult(TextMeasureUtils lyxIntRange, MediaTimeline text);
}
