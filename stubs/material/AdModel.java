// Stand-in for material.AdModel (the merged ad SDK code): a plain placeholder holding only the members its callers use.
package material;

public class AdModel {
    public <T> T getMeta() { return null; }

    public <T> T isExpress() { return null; }

    public boolean isValid() { return false; }
}
