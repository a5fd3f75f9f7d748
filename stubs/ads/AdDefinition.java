// Stand-in for ads.AdDefinition (the merged ad SDK code): a plain placeholder holding only the members its callers use.
package ads;

public class AdDefinition {
    public Object adId;

    public Object creativeId;

    public Object logExtra;
}
