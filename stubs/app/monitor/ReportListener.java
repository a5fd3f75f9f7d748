// Stand-in for an ad SDK's crash monitor: links a report's owner, registered by the report's key.
package app.monitor;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class ReportListener {
    public static final Map<String, ReportListener> registry = new ConcurrentHashMap<>();

    public Object owner;
}
