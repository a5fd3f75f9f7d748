// Stand-in for the Google Mobile Ads SDK: video options in the form an ad request carries them.
package adclient;

import adloader.ListOwner;

public class ListOwnerWrapper {
    public final ListOwner options;

    public ListOwnerWrapper(ListOwner options) {
        this.options = options;
    }
}
