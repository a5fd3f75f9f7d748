// Stand-in for base.MainHandlerHolder: an internal of the merged SDK code; holds only the members its callers use.
package base;

public class MainHandlerHolder {
    public static android.os.Handler getHandler() { return null; }
}
