/*
 * Handler running on a HandlerThread's looper that ignores each message's contents. For every
 * message it passes the object in its weak referent to FileNameFormatter.recycle, and does nothing
 * while referent is null.
 */
package app.core2;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;

import app.format.FileNameFormatter;

import java.lang.ref.WeakReference;

public final class ThreadHandler extends Handler implements MessageTarget {
    public WeakReference referent;
    public final HandlerThread thread;

    public ThreadHandler(HandlerThread handlerThread) {
        // The thread must already be started; getLooper waits until its looper exists.
        super(handlerThread.getLooper());
        this.thread = handlerThread;
    }

    @Override // android.os.Handler
    public final void handleMessage(Message message) {
        WeakReference weakReference = this.referent;
        if (weakReference != null) {
            FileNameFormatter.recycle(weakReference.get());
        }
    }
}
