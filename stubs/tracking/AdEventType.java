// Stand-in for tracking.AdEventType (the merged ad SDK code): a plain placeholder holding only the members its callers use.
package tracking;

public class AdEventType {
}
