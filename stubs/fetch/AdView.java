// Stand-in for fetch.AdView: an internal of the merged SDK code; holds only the members its callers use.
package fetch;

public class AdView {
    public AdView(model.UrlModel p0, int p1) {
    }
}
