// Stand-in for bidding.BiddingEvent: an internal of the merged SDK code; holds only the members its callers use.
package bidding;

public class BiddingEvent {
    public BiddingEvent(long p0) {
    }
}
