// Stand-in for ads.AdView: an internal of the merged SDK code; holds only the members its callers use.
package ads;

public interface AdView {
}
