// Stand-in for core.SchemeHandler: an internal of the merged SDK code; holds only the members its callers use.
package core;

public class SchemeHandler {
    public static java.util.Map SUPPORTED_HOSTS = new java.util.HashMap();
    public void handle(android.net.Uri p0) {}
}
