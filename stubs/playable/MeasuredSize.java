// Stand-in for the ad SDK (playable.MeasuredSize): holds only the members that the ad code calls.
package playable;

public class MeasuredSize {
    public int loadEnd;
    public int loadStart;
    public long unzipEnd;
    public long unzipStart;
}
