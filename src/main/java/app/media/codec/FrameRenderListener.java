/*
 * Forwards MediaCodec frame-rendered callbacks to a FrameSyncHandler. Both kind branches do the
 * same thing. Below API 30 the presentation time goes to the front of the handler's message queue.
 * From API 30 on, handleFrameRendered is called directly on the callback thread.
 */
package app.media.codec;

import android.media.MediaCodec;
import android.os.Handler;
import android.os.Message;

import util.PlayerUtil;

import video.FrameSyncHandler;

public final class FrameRenderListener implements MediaCodec.OnFrameRenderedListener {
    public final int kind;
    public final FrameSink target;
    public final FrameSyncHandler handler;

    public FrameRenderListener(FrameSink frameSink, FrameSyncHandler frameSyncHandler, int kind) {
        this.kind = kind;
        this.target = frameSink;
        this.handler = frameSyncHandler;
    }

    @Override
    public final void onFrameRendered(MediaCodec mediaCodec, long presentationTimeUs, long nanoTime) {
        switch (this.kind) {
            case 0:
                FrameSyncHandler frameSyncHandler = this.handler;
                if (PlayerUtil.SDK_INT < 30) {
                    Handler handler = frameSyncHandler.handler;
                    // Message arguments are ints, so the 64-bit time is split into its high 32
                    // bits (arg1) and low 32 bits (arg2). For 5,000,000,000 us that gives arg1 = 1
                    // and arg2 = 705,032,704. Putting it at the front of the queue means it is
                    // handled before messages already waiting.
                    handler.sendMessageAtFrontOfQueue(Message.obtain(handler, 0, (int) (presentationTimeUs >> 32), (int) presentationTimeUs));
                    return;
                } else {
                    frameSyncHandler.handleFrameRendered(presentationTimeUs);
                    return;
                }
            default:
                FrameSyncHandler frameSyncHandler2 = this.handler;
                if (PlayerUtil.SDK_INT < 30) {
                    Handler handler2 = frameSyncHandler2.handler;
                    handler2.sendMessageAtFrontOfQueue(Message.obtain(handler2, 0, (int) (presentationTimeUs >> 32), (int) presentationTimeUs));
                    return;
                } else {
                    frameSyncHandler2.handleFrameRendered(presentationTimeUs);
                    return;
                }
        }
    }
}
