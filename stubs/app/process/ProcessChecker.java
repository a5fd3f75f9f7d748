// Stand-in for app.process.ProcessChecker: an internal of the merged SDK code; holds only the members its callers use.
package app.process;

public class ProcessChecker {
    public static boolean isMainProcess(android.content.Context p0) {
        if (p0 == null) {
            return false;
        }
        android.app.ActivityManager am = (android.app.ActivityManager) p0.getSystemService(android.content.Context.ACTIVITY_SERVICE);
        if (am == null || am.getRunningAppProcesses() == null) {
            return true;
        }
        int pid = android.os.Process.myPid();
        for (android.app.ActivityManager.RunningAppProcessInfo info : am.getRunningAppProcesses()) {
            if (info.pid == pid) {
                return p0.getPackageName().equals(info.processName);
            }
        }
        return true;
    }
}
