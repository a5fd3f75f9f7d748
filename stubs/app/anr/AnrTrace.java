// Stand-in for app.anr.AnrTrace: an internal of the merged SDK code; holds only the members its callers use.
package app.anr;

public class AnrTrace {
    public AnrTrace() {
    }
    public AnrTrace(String p0) {
    }
}
