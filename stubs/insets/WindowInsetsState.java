// Stand-in for insets.WindowInsetsState: an internal of the merged SDK code; holds only the members its callers use.
package insets;

public class WindowInsetsState {
}
