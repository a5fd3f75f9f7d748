// Stand-in for app.loader.StatsSource: an internal of the merged SDK code; holds only the members its callers use.
package app.loader;

public class StatsSource {
    public java.util.Map lastHeaders = new java.util.HashMap<>();
    public android.net.Uri lastUri;
}
