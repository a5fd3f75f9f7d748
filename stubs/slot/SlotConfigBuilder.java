// Stand-in for slot.SlotConfigBuilder (the merged ad SDK code): a plain placeholder holding only the members its callers use.
package slot;

public class SlotConfigBuilder {
    public String slotId;

    public <T> T build() { return null; }

    public <T> T setExtra(Object p0) { return null; }
}
