// Stand-in for the ad SDK's foreground listener: told when the app comes to or leaves the foreground.
package com.google.android.gms.internal.ads;

public interface r5 {
    void a(boolean foreground);
}
