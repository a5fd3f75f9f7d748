// Stand-in for an ad SDK's HTTP client builder: timeouts, then build() makes the client holder.
package app.http;

import java.util.concurrent.TimeUnit;

import app.client.ListenerHolder;

public class NetworkStateReceiver {
    public final int kind;
    public int connectTimeout;
    public int readTimeout;
    public int writeTimeout;

    public NetworkStateReceiver(int kind) {
        this.kind = kind;
    }

    public static int timeoutOf(long duration, TimeUnit unit) {
        long millis = unit.toMillis(duration);
        if (duration < 0 || millis > Integer.MAX_VALUE) {
            throw new IllegalArgumentException("timeout out of range: " + duration);
        }
        return (int) millis;
    }

    public ListenerHolder build() {
        return new ListenerHolder(new app.network.ClientHolder(this));
    }
}
