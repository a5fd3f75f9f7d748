// Stand-in for app.landing.LandingCallback (the merged ad SDK code): a plain placeholder holding only the members its callers use.
package app.landing;

public class LandingCallback {
}
