// Stand-in for gecko.GlobalHolder: an internal of the merged SDK code; holds only the members its callers use.
package gecko;

public class GlobalHolder {
    public static gecko.GlobalConfig instance;
}
