// Stand-in for sdkcore.SettingChange: an internal of the merged SDK code; holds only the members its callers use.
package sdkcore;

public class SettingChange implements java.lang.Runnable {
    public SettingChange(sdkcore.AdConfig p0, java.lang.Integer p1, int p2, int p3) {
    }
    public void run() {
    }
}
