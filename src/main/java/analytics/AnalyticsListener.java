package analytics;

import android.os.Bundle;

/** Logs an app event through analytics. */
public interface AnalyticsListener {
    void logEvent(Bundle bundle);
}
