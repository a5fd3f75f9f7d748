// Stand-in for an ad SDK's crash monitor: the URLs reports go to.
package app.config;

public class UrlConfig {
    public Object nativeCrashUrl;
    public String exceptionUrl;
    public String dumpUrl;
    public String crashUrl;
    public String settingsUrl;
}
