package endcardview;

import endcard.LoadState;

public final class EndCardHost {
    public LoadState loader;
}
