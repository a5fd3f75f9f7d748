// Stand-in for app.landing.LandingCallback (the merged ad SDK code): the landing page activity, marked closed once a custom tab takes over.
package app.landing;

public class LandingCallback extends android.app.Activity {
    public boolean closed;
}
