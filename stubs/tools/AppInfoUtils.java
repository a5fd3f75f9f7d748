// Stand-in for tools.AppInfoUtils: an internal of the merged SDK code; holds only the members its callers use.
package tools;

public class AppInfoUtils {
    public static java.util.concurrent.ExecutorService executor = java.util.concurrent.Executors.newSingleThreadExecutor();
}
