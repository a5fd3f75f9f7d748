// Stand-in for an SDK internal: work run once at start-up.
package k5;

import java.io.IOException;

public interface StartupTask {
    void initialize() throws IOException;
}
