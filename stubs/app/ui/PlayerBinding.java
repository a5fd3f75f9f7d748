// Stand-in for app.ui.PlayerBinding: an internal of the merged SDK code; holds only the members its callers use.
package app.ui;

public class PlayerBinding {
    public Object appId;
    public Object body;
    public Object deviceId;
    public Object dumpFile;
    public Object logFiles;
    public Object processName;
    public String url;
}
