// Stand-in for tracking.TrackEvent (the merged ad SDK code): a plain placeholder holding only the members its callers use.
package tracking;

public class TrackEvent {
    public static Object Pa_Requests;
}
