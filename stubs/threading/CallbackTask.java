// Stand-in for threading.CallbackTask: an internal of the merged SDK code; holds only the members its callers use.
package threading;

public class CallbackTask {
    public CallbackTask(java.lang.String p0) {
    }
    public void run() {
    }
}
