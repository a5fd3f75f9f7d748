// Stand-in for app.bidding.BiddingEvent: an internal of the merged SDK code; holds only the members its callers use.
package app.bidding;

public class BiddingEvent {
    public BiddingEvent(long p0) {
    }
}
