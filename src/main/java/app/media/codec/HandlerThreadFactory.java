/*
 * Returns a new, unstarted HandlerThread on each get call. The thread name is built by ThreadNames
 * from threadId and a prefix chosen by kind: 0 gives the async-adapter prefix, any other value the
 * queueing-thread prefix.
 */
package app.media.codec;

import android.os.HandlerThread;

import common.base.Supplier;

public final class HandlerThreadFactory implements Supplier {
    public final int kind;
    public final int threadId;

    /**
     * The arguments come as threadId, then kind, the reverse of the field order.
     */
    public HandlerThreadFactory(int threadId, int kind) {
        this.kind = kind;
        this.threadId = threadId;
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            case 0:
                return new HandlerThread(ThreadNames.buildThreadName(this.threadId, "ExoPlayer:MediaCodecAsyncAdapter:"));
            default:
                return new HandlerThread(ThreadNames.buildThreadName(this.threadId, "ExoPlayer:MediaCodecQueueingThread:"));
        }
    }
}
