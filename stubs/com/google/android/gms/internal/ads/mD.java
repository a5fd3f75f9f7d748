// Stand-in for an ad SDK record and task: as a load record, the loaded ad (c), its ad unit config (d) and the registry it goes into (e); as an analytics task it runs nothing.
package com.google.android.gms.internal.ads;

public final class mD implements Runnable {
    public final int kind;
    public Object c;
    public Object d;
    public Object e;
    public boolean flag;

    public mD() {
        this.kind = 0;
    }

    /** An analytics task of the given kind with its service, result callback and listener. */
    public mD(int kind, Object service, Object resultCallback, Object listener, boolean flag) {
        this.kind = kind;
        this.c = service;
        this.d = resultCallback;
        this.e = listener;
        this.flag = flag;
    }

    /** The analytics service is a stand-in, so the task has nothing to run. */
    @Override
    public void run() {
    }
}
