// Stand-in for gecko.NamedThreadFactory: an internal of the merged SDK code; holds only the members its callers use.
package gecko;

public class NamedThreadFactory implements java.util.concurrent.ThreadFactory {
    public NamedThreadFactory() {
    }
    public NamedThreadFactory(int p0) {
    }
    public Thread newThread(Runnable p0) { return new Thread(p0); }
}
