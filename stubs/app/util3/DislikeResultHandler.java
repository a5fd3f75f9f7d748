// Stand-in for app.util3.DislikeResultHandler (the merged ad SDK code): a plain placeholder holding only the members its callers use.
package app.util3;

public class DislikeResultHandler {
    public <T> T onSelected(Object p0) { return null; }
    public void onFinished() {}
}
