// Stand-in for the ad SDK's security SDK; it is never initialized here, so no request is signed.
package app.secsdk;

import app.secengine.SecEngine;

public final class SecSdk {
    public SecEngine engine;
    private boolean initialized;

    public boolean isInitialized() {
        return initialized;
    }

    public void ensureStarted() {
    }
}
