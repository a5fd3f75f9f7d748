// Stand-in for intents.IntentExtras (the merged ad SDK code): a plain placeholder holding only the members its callers use.
package intents;

public class IntentExtras {
    public static <T> T fill(Object p0, Object p1, Object p2, Object p3, Object p4) { return null; }
}
