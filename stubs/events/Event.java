// Stand-in for the tracking SDK's event: its key in the pending queue.
package events;

public interface Event {
    Object key();
}
