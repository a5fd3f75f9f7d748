// Stand-in for app.dislike.DislikeResult: an internal of the merged SDK code; holds only the members its callers use.
package app.dislike;

public class DislikeResult {
    public boolean isIgnored() {
        return false;
    }
}
