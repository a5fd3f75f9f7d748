// Stand-in for app.ads.callbacks2.InvalidationTrackerHolder (the merged ad SDK code): a plain placeholder holding only the members its callers use.
package app.ads.callbacks2;

public class InvalidationTrackerHolder {
}
