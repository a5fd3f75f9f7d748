// Stand-in for app.loader.ConnectionMonitor: an internal of the merged SDK code; holds only the members its callers use.
package app.loader;

public class ConnectionMonitor {
    public app.loader.StatsSource dataSource;
    public java.lang.Object result;
    public long taskId;
    public int type;
}
