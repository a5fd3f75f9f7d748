// Stand-in for state.AdStateHolder: an internal of the merged SDK code; holds only the members its callers use.
package state;

public class AdStateHolder {
}
