// Stand-in for the Audience Network SDK: an ad object.
package com.facebook.ads;

public interface Ad {
    String getPlacementId();

    void destroy();
}
