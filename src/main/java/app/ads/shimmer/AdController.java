package app.ads.shimmer;

import io.weldero.mobile.ads.interfaces.AdShowedListener;

/** An ad that is shown to the user; showedListener is told when it hides. */
public class AdController {
    public AdShowedListener showedListener;
}
