// Stand-in for slot.SlotConfig (the merged ad SDK code): a plain placeholder holding only the members its callers use.
package slot;

public class SlotConfig {
    public String mediaExtra;

    public String userId;
}
