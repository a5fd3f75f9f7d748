// Stand-in for app.ads.show.AdRequestInfo: an internal of the merged SDK code; holds only the members its callers use.
package app.ads.show;

public class AdRequestInfo {
    public java.lang.Object payload;
}
