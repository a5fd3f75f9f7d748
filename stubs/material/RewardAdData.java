// Stand-in for material.RewardAdData (the merged ad SDK code): a plain placeholder holding only the members its callers use.
package material;

public class RewardAdData {
    public <T> T getMaterialMeta() { return null; }

    public <T> T isExpress() { return null; }

    public boolean isValid() { return false; }
}
