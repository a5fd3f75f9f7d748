// Stand-in for pangle.PangleRewardAd (the merged ad SDK code): a plain placeholder holding only the members its callers use.
package pangle;

public class PangleRewardAd {
    public material.RewardAdData adData;

    public android.content.Context context;

    public Object extraInfo;

    public callbacks.ListenerWrapper listener;

    public Object sceneInfo;

    public final java.util.concurrent.atomic.AtomicBoolean shown = new java.util.concurrent.atomic.AtomicBoolean();

    public slot.SlotConfig slot;
}
