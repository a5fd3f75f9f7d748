// Stand-in for idletasks.IdleTask: an internal of the merged SDK code; holds only the members its callers use.
package idletasks;

public class IdleTask implements android.os.MessageQueue.IdleHandler {
    public boolean queueIdle() {
        return false;
    }
}
