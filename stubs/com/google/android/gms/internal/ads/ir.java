// Stand-in for the ad SDK's result group: collects settled results; h() marks the group done.
package com.google.android.gms.internal.ads;

import java.util.ArrayList;
import java.util.List;

public final class ir {
    public final List<er> results = new ArrayList<>();
    public boolean done;

    public synchronized void a(er result) {
        results.add(result);
    }

    public synchronized void h() {
        done = true;
    }
}
