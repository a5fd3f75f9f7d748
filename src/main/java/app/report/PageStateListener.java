/*
 * Listener receiving AdTracker events and a separate finished notification.
 */
package app.report;

import ads.tracking.AdTracker;

public interface PageStateListener {

  void onEvent(AdTracker tracker);

  void onFinished();
}
