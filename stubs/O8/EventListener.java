// Stand-in for the crash reporter's analytics event logger.
package O8;

import android.os.Bundle;

public interface EventListener {
    void logEvent(Bundle bundle);
}
