// Stand-in for the ad SDK's security core; mode 0 is the only mode that signs requests.
package app.seccore;

public final class SecCore {
    public static int mode = 0;

    public final Object context;

    public SecCore(Object context) {
        this.context = context;
    }
}
