// Stand-in for tasks.NamedTask: an internal of the merged SDK code; holds only the members its callers use.
package tasks;

public class NamedTask implements java.lang.Runnable {
    public NamedTask(java.lang.String p0, int p1) {
    }
    public void run() {
    }
}
