// Stand-in for an ad SDK internal: a signals task built from a result and data; code tags it.
package camera;

public class SignalTask {
    public final Object result;
    public final byte[] data;
    public int code;

    public SignalTask(Object result, byte[] data) {
        this.result = result;
        this.data = data;
    }

    public void execute() {
    }
}
