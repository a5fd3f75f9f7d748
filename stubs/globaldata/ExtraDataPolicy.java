// Stand-in for globaldata.ExtraDataPolicy: an internal of the merged SDK code; holds only the members its callers use.
package globaldata;

public class ExtraDataPolicy {
    public static boolean shouldClear() {
        return false;
    }
}
