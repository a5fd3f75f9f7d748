// Stand-in for slot.AdSlotBuilder (the merged ad SDK code): a plain placeholder holding only the members its callers use.
package slot;

public class AdSlotBuilder {
    public String codeId;

    public Object expressHeight;

    public Object expressWidth;

    public <T> T build() { return null; }

    public <T> T setPayload(Object p0) { return null; }
}
