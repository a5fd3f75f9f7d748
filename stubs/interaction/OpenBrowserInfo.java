// Stand-in for the ad SDK's browser-open record.
package interaction;

import app.material.MaterialMeta;

public class OpenBrowserInfo {
    public MaterialMeta meta;
    public int interceptor;
    public boolean success;
    public String link;
    public int realInteractionType;
    public boolean actSignalsApiAvailable;
    public boolean actSignalsCallback;
    public String exceptionMsg;
    public String tag;
}
