/*
 * Web component for the landing page that only passes its callback and touch tracker on to
 * WebComponent.
 */
package app.landing;

import ad.util2.TouchTracker;
import app.util3.WebCallback;
import app.web.WebComponent;

public final class LandingPageFragment extends WebComponent {

    public LandingPageFragment(WebCallback callback, TouchTracker delegate) {
        super(callback, delegate);
    }

}
