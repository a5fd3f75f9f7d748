// Stand-in for executor.CallbackTask: an internal of the merged SDK code; holds only the members its callers use.
package executor;

public class CallbackTask implements Runnable {
    public Object priority;
    public CallbackTask() {
    }
    public CallbackTask(String p0) {
    }
    public void run() {}
}
