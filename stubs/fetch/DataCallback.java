// Stand-in for fetch.DataCallback: an internal of the merged SDK code; holds only the members its callers use.
package fetch;

public interface DataCallback {
}
