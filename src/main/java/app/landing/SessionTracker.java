package app.landing;

import android.app.Activity;

/** The activity that shows an ad's end card; it remembers whether the ad was clicked. */
public class SessionTracker extends Activity {
    public boolean clicked;

    public void markClicked() {
        clicked = true;
    }
}
