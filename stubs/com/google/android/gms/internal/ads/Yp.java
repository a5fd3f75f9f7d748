// Stand-in for com.google.android.gms.internal.ads.Yp (Google Mobile Ads): a plain placeholder holding only the members its callers use.
package com.google.android.gms.internal.ads;

public class Yp implements com.google.android.gms.tasks.Continuation {
    public Yp(int p0, byte p1) {
    }

    public Yp() {
    }

    @Override
    public Object then(com.google.android.gms.tasks.Task task) {
        return task.getResult();
    }
}
