package analytics;

import android.os.Bundle;

/** Told about an analytics event by name. */
public interface AppExceptionListener {
    void onEvent(Bundle bundle, String name);
}
