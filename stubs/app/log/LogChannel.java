// Stand-in for app.log.LogChannel: an internal of the merged SDK code; holds only the members its callers use.
package app.log;

public class LogChannel {
    public void logMessage(java.lang.String p0) {
    }
    public void logOneArg(java.lang.Object p0, java.lang.String p1) {
    }
    public void logThreeArgs(java.lang.Object p0, java.lang.String p1, java.lang.Object p2, java.lang.Object p3) {
    }
    public void logTwoArgs(java.lang.Object p0, java.lang.String p1, java.lang.Object p2) {
    }
}
