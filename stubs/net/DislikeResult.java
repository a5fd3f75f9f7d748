// Stand-in for net.DislikeResult: an internal of the merged SDK code; holds only the members its callers use.
package net;

public class DislikeResult {
    public boolean isEmpty() {
        return false;
    }
}
