// Stand-in for gecko.loader.AdConfig: an internal of the merged SDK code; holds only the members its callers use.
package gecko.loader;

public class AdConfig {
    public Object released;
    public AdConfig() {
    }
    public AdConfig(android.content.Context p0, java.io.File p1) {
    }
    public gecko.handle.ResourceHandle acquire(String p0) { return null; }
}
