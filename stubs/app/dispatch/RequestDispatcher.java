// Stand-in for an ad SDK's HTTP dispatcher: the limit of requests in flight.
package app.dispatch;

import java.util.concurrent.atomic.AtomicInteger;

public class RequestDispatcher {
    public final Object limit = new AtomicInteger(64);
}
