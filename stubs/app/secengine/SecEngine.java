// Stand-in for the ad SDK's security engine: holds its core.
package app.secengine;

import app.seccore.SecCore;

public final class SecEngine {
    public final SecCore core;

    public SecEngine(SecCore core) {
        this.core = core;
    }
}
