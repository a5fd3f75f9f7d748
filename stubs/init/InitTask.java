// Stand-in for init.InitTask: an internal of the merged SDK code; holds only the members its callers use.
package init;

public class InitTask implements Runnable {
    public InitTask() {
    }
    public InitTask(android.content.Context p0, int p1, Object p2) {
    }
    public void run() {}
}
