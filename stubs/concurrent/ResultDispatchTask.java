// Stand-in for concurrent.ResultDispatchTask: an internal of the merged SDK code; holds only the members its callers use.
package concurrent;

public class ResultDispatchTask implements java.lang.Runnable {
    public ResultDispatchTask(provider.ReplyCallback p0, int p1, java.lang.Object p2) {
    }
    public void run() {
    }
}
