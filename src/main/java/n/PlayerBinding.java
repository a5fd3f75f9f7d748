package n;

/** The executors and queues that the ad layer's executor config is built from. */
public final class PlayerBinding {
    public Object mainExecutor;
    public Object mainQueue;
    public Object backgroundQueue;
    public Object ioExecutor;
    public Object diskExecutor;
    public Object networkExecutor;
    public Object config;
}
