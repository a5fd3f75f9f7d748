// Stand-in for version.StatusListener: an internal of the merged SDK code; holds only the members its callers use.
package version;

public interface StatusListener {
}
