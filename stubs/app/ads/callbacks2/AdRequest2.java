// Stand-in for app.ads.callbacks2.AdRequest2 (the merged ad SDK code): a plain placeholder holding only the members its callers use.
package app.ads.callbacks2;

public class AdRequest2 {
    public Object adType;

    public String codeId;

    public Object requestMode;
}
