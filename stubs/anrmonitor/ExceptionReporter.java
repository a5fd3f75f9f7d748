// Stand-in for anrmonitor.ExceptionReporter: an internal of the merged SDK code; holds only the members its callers use.
package anrmonitor;

public class ExceptionReporter {
    private static anrmonitor.ExceptionReporter sInstance;
    public flush.FlushTask flushTask;
    public static anrmonitor.ExceptionReporter.PendingReports pendingReports;
    public crashcore.MessageQueueHolder queue;
    public void flush() {
    }
    public static anrmonitor.ExceptionReporter getInstance() {
        if (sInstance == null) {
            sInstance = new ExceptionReporter();
        }
        return sInstance;
    }
    public static class PendingReports {
        public boolean isEmpty() {
            return false;
        }
    }
}
