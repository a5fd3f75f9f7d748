// Stand-in for the ad SDK (pool.ThreadPoolConfig): holds only the members that the ad code calls.
package pool;

public class ThreadPoolConfig {
    public Object capacity;
    public Object executor;
    public Object priority;
    public ThreadPoolConfig() {
    }
    public ThreadPoolConfig(int p0) {
    }
}
