// Stand-in for an ad SDK's crash monitor: names the stored report by key.
package app.crashreport;

public class ReportConfig {
    public String key;

    public ReportConfig(String key) {
        this.key = key;
    }
}
