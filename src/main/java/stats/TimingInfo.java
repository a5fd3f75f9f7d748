/*
 * Plain holder of a float value, a timestamp and a duration in milliseconds.
 */
package stats;

public final class TimingInfo {
    public float value;
    public long timestamp;
    public long durationMillis;
}
