// Stand-in for app.ads.AdViewCallback: an internal of the merged SDK code; holds only the members its callers use.
package app.ads;

public class AdViewCallback {
    public Object primary;
    public Object quinary;
}
