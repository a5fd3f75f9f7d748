// Stand-in for core.ShortcutSupport: an internal of the merged SDK code; holds only the members its callers use.
package core;

public class ShortcutSupport {
    public static tasks.ShortcutState state;
}
