// Stand-in for data.DataCallback: an internal of the merged SDK code; holds only the members its callers use.
package data;

public interface DataCallback {
}
