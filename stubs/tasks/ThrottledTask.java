// Stand-in for the ad SDK's request holder: the request it carries and its logger.
package tasks;

public class ThrottledTask {
    public final Object source;
    public final int kind;
    public Object logger;

    public ThrottledTask(Object source, int kind) {
        this.source = source;
        this.kind = kind;
    }
}
