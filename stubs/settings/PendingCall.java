// Stand-in for settings.PendingCall: an internal of the merged SDK code; holds only the members its callers use.
package settings;

public class PendingCall implements Runnable {
    public PendingCall() {
    }
    public PendingCall(int p0, common.MultiRoleHolder p1, Boolean p2, boolean p3) {
    }
    public void run() {}
}
