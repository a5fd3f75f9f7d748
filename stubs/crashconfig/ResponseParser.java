// Stand-in for crashconfig.ResponseParser: an internal of the merged SDK code; holds only the members its callers use.
package crashconfig;

public class ResponseParser {
    public java.lang.Object crashLevel;
    public java.io.File getCrashFile() {
        return null;
    }
}
