// Stand-in for verification.Scheduler (the merged ad SDK code): a plain placeholder holding only the members its callers use.
package verification;

public class Scheduler {
    public static <T> T parseAdVerifications(Object p0) { return null; }
}
