// Stand-in for dismiss.DismissCallback: an internal of the merged SDK code; holds only the members its callers use.
package dismiss;

public interface DismissCallback {
}
