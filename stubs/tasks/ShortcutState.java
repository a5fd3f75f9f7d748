// Stand-in for tasks.ShortcutState: an internal of the merged SDK code; holds only the members its callers use.
package tasks;

public class ShortcutState {
}
