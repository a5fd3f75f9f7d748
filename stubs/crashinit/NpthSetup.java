// Stand-in for crashinit.NpthSetup: an internal of the merged SDK code; holds only the members its callers use.
package crashinit;

public class NpthSetup {
    public static void prepare() {
    }
}
