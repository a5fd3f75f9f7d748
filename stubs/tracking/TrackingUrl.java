// Stand-in for the VAST tracking URL: the URL, whether it was fired, and its delay (sort key).
package tracking;

public class TrackingUrl implements Comparable<TrackingUrl> {
    public final String url;
    public boolean fired;
    public long delay;

    public TrackingUrl(String url, boolean fired) {
        this.url = url;
        this.fired = fired;
    }

    @Override
    public int compareTo(TrackingUrl other) {
        return Long.compare(delay, other.delay);
    }
}
