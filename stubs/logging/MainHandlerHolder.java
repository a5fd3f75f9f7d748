// Stand-in for logging.MainHandlerHolder: an internal of the merged SDK code; holds only the members its callers use.
package logging;

public class MainHandlerHolder {
    public static void init() {
    }
}
