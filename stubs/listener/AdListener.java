// Stand-in for listener.AdListener: an internal of the merged SDK code; holds only the members its callers use.
package listener;

public class AdListener {
    public AdListener() {
    }
    public AdListener(app.template.AdTaskHandler p0, int p1) {
    }
}
