// Stand-in for entry.LogEntry: an internal of the merged SDK code; holds only the members its callers use.
package entry;

public class LogEntry {
    public LogEntry(org.json.JSONObject p0) {
    }
}
