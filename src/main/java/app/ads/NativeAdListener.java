package app.ads;

import java.util.concurrent.LinkedBlockingQueue;

import app.ui.PhotoFragment;

/**
 * Holder used in two ways, chosen by kind: kind 24 is the process-wide slot (instance) where the
 * photo tab registers itself; kind 22 carries a queue of pending work for its owner.
 */
public final class NativeAdListener {
    public static NativeAdListener instance;

    public final int kind;
    public final boolean flag;
    public LinkedBlockingQueue queue = new LinkedBlockingQueue();
    public PhotoFragment photoFragment;

    public NativeAdListener(int kind, boolean flag) {
        this.kind = kind;
        this.flag = flag;
    }
}
