// Stand-in for adloader.AdLoader: an internal of the merged SDK code; holds only the members its callers use.
package adloader;

public class AdLoader {
}
