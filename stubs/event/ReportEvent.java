// Stand-in for event.ReportEvent: an internal of the merged SDK code; holds only the members its callers use.
package event;

public class ReportEvent extends interaction.OpenBrowserInfo {
    public Object cacheKey;
    public Object code;
    public Object errorMessage;
    public Object jumpTag;
    public app.material.MaterialMeta meta;
    public Object openType;
    public Object priority;
    public Object success;
    public Object urgent;
}
