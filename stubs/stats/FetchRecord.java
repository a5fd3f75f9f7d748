// Stand-in for the ad SDK (stats.FetchRecord): holds only the members that the ad code calls.
package stats;

public class FetchRecord {
    public Object startTime;
    public String url;
    public void setExtra(Object p0) {}
}
