// Stand-in for crash.CrashFiles (the merged ad SDK code): a plain placeholder holding only the members its callers use.
package crash;

public class CrashFiles {
    /** The crash dump file, or null. */
    public java.io.File dump;

    public CrashFiles(Object p0) {
    }

    public CrashFiles() {
    }

    public void addDump(java.io.File file) { dump = file; }
}
