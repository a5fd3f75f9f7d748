// Stand-in for metrics.AdStats: an internal of the merged SDK code; holds only the members its callers use.
package metrics;

public class AdStats {
    public Object elapsed;
    public Object message;
    public Object resultCode;
    public int startTime;
    public Object success;
    public void report() {}
    public void setRawResponse(String p0) {}
}
