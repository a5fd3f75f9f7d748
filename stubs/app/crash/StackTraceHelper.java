// Stand-in for an ad SDK's crash monitor: the listeners told of each caught crash.
package app.crash;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class StackTraceHelper {
    public static final List<Object> listeners = new CopyOnWriteArrayList<>();

    private StackTraceHelper() {
    }
}
