// Stand-in for dislike.DislikeTask: an internal of the merged SDK code; holds only the members its callers use.
package dislike;

public class DislikeTask implements java.lang.Runnable {
    public DislikeTask(java.lang.String p0, int p1) {
    }
    public void run() {
    }
}
