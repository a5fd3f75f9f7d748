// Stand-in for the tracking SDK's event sender of one channel: keeps the status of the events it was told about.
package dispatch;

import java.util.List;

public class Sender {
    public final Object options;
    public int lastStatus;
    public int lastCount;

    public Sender(Object options) {
        this.options = options;
    }

    public void onEvents(int status, List events) {
        lastStatus = status;
        lastCount = events == null ? 0 : events.size();
    }
}
