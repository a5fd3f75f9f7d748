// Stand-in for crash.CrashFiles (the merged ad SDK code): a plain placeholder holding only the members its callers use.
package crash;

public class CrashFiles {
    public boolean dump;

    public CrashFiles(Object p0) {
    }

    public CrashFiles() {
    }

    public <T> T addDump(Object p0) { return null; }
}
