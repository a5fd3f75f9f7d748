/*
 * One response callback serving three uses chosen by kind, and target's type depends on it. Kind 0
 * copies the response into an AdStats and reports it. Kind 1 logs success or failure under a
 * string target and may schedule a monitor task. Any other kind stores the body in a static field
 * and forwards a ReportTask's landing-page data. The casts assume the constructor was given the
 * matching target.
 */
package app.util3;

import ad.telemetry.AdEventLogger;
import ad.util2.LandingPageTracker;
import ad.viewability.GeneralUtils;
import ad.viewability.ReportTask;
import app.monitor.MonitorTask;
import base.AdLog;
import executor.BackgroundExecutor;
import http.HttpResponse;
import metrics.AdStats;
import java.io.IOException;
import java.util.concurrent.TimeUnit;

public final class ResponseDispatchHandler extends GeneralUtils {

  public final Object target;
  public final int kind;

  public ResponseDispatchHandler(Object target, int kind) {

    this.kind = kind;
    this.target = target;
  }

  private void ignoreError(IOException e) {
  }

  @Override
  public final void onEvent(HttpResponse response) {

    switch (this.kind) {
      case 0:
        AdStats stats = (AdStats) this.target;
        stats.success = response.success;
        stats.resultCode = response.code;
        stats.message = (String) response.errorMessage;
        stats.setRawResponse((String) response.body);
        stats.report();
        break;
      case 1:
        boolean success = response.success;
        String logLevel2 = (String) this.target;
        if (success) {
          AdEventLogger.log(1, 0, logLevel2, null);
        } else {
          AdEventLogger.log(-1, response.code, logLevel2, (String) response.errorMessage);
          // ViewListener.retryCounter is shared, and only a caller that sees it non-positive
          // before incrementing schedules MonitorTask(16) 10 s later. With the counter at 0, the
          // first failure schedules it and later ones don't.
          if (ViewListener.retryCounter.getAndIncrement() <= 0) {
            BackgroundExecutor.getScheduler().schedule(
                new MonitorTask(16), 10000, TimeUnit.MILLISECONDS);
          }
        }
        break;
      default:
        try {
          com.bytedance.sdk.openadsdk.core.settings.g_2.f = (String) response.body;
          ReportTask logTask = (ReportTask) this.target;
          LandingPageTracker tracker = (LandingPageTracker) logTask.payload;
          LandingPageTracker.report(logTask.showType, (String) logTask.arg, tracker);
        } catch (Exception e) {
          AdLog.error("LandingPageLog", "TTWebViewClient : onPageFinished", e);
        }
        break;
    }
  }

  @Override
  public final void onError(IOException err) {

    switch (this.kind) {
      case 0:
        AdStats statsErr = (AdStats) this.target;
        statsErr.success = false;
        statsErr.message = err.getMessage();
        statsErr.report();
        break;
      case 1:
        String message = err.getMessage();
        String logLevel = (String) this.target;
        // A transport failure is logged with code 1 in place of an HTTP code.
        AdEventLogger.log(-1, 1, logLevel, message);
        if (ViewListener.retryCounter.getAndIncrement() <= 0) {
          BackgroundExecutor.getScheduler().schedule(new MonitorTask(16), 10000, TimeUnit.MILLISECONDS);
        }
        break;
      default:
        break;
    }
  }
}
