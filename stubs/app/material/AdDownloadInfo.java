// Stand-in for app.material.AdDownloadInfo (the merged ad SDK code): a plain placeholder holding only the members its callers use.
package app.material;

public class AdDownloadInfo {
    public String appName;

    public String downloadUrl;

    public String packageName;
}
