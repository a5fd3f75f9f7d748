// Stand-in for requests.RequestInfo (the merged ad SDK code): a plain placeholder holding only the members its callers use.
package requests;

public class RequestInfo {
    public String url;
    /** Body size in bytes. */
    public int bodyLength;
    /** SystemClock.elapsedRealtime() at the send. */
    public long startTime;
}
