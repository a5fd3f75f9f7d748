// Stand-in for util.Defaults: an internal of the merged SDK code; holds only the members its callers use.
package util;

public class Defaults {
    public static int mode;
}
