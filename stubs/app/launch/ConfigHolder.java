// Stand-in for the Google Mobile Ads SDK's launcher intent info: what an ad's "open" message asks to open.
package app.launch;

import android.content.Intent;

public class ConfigHolder {
    public boolean openInCustomTab;
    public Intent intent;
    public String url;
    public String mimeType;
    public String packageName;
    public String componentName;
    public String intentFlags;
    public boolean useActivityContext;
    public TextMeasureUtils launchListener;
}
