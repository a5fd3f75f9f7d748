// Stand-in for slot.AdSlot (the merged ad SDK code): a plain placeholder holding only the members its callers use.
package slot;

public class AdSlot {
}
