// Stand-in for request.AdRequestData (the merged ad SDK code): a plain placeholder holding only the members its callers use.
package request;

public class AdRequestData {
}
