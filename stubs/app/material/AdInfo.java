// Stand-in for app.material.AdInfo (the merged ad SDK code): a plain placeholder holding only the members its callers use.
package app.material;

public class AdInfo {
    public Object adId;

    public Object creativeId;

    public app.material.AdDownloadInfo downloadInfo;

    public Object extra;

    public Object id;

    public Object logExtra;

    public Object source;

    public int type;
}
