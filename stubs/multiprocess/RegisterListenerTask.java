// Stand-in for multiprocess.RegisterListenerTask (the merged ad SDK code): a plain placeholder holding only the members its callers use.
package multiprocess;

public class RegisterListenerTask {
    public RegisterListenerTask(Object p0) {
    }

    public RegisterListenerTask() {
    }
}
