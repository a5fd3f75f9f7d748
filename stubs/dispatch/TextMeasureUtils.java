// Stand-in for the JS bridge's configuration: WebView, core, origin name, allowed hosts and switches.
package dispatch;

import java.util.LinkedHashSet;

public class TextMeasureUtils {
    public Object core;
    public boolean debug;
    public Object jsonAdapter;
    public String name;
    public LinkedHashSet<String> primaryHosts = new LinkedHashSet<>();
    public LinkedHashSet<String> secondaryHosts = new LinkedHashSet<>();
    public boolean skipCheck;
    public Object webView;
}
