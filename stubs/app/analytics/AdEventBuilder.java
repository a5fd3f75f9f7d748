// Stand-in for app.analytics.AdEventBuilder (the merged ad SDK code): a plain placeholder holding only the members its callers use.
package app.analytics;

public class AdEventBuilder {
}
