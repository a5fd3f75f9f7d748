/*
 * Holds stats events in memory and arranges one delayed flush on a shared background handler
 * thread. addEvent accepts only events with a payload and a non-empty id, appends them to
 * pendingEvents and calls scheduleFlush. scheduleFlush creates the shared HandlerThread and
 * Handler when needed and posts flushTask three seconds later. removeSent drops buffered events
 * whose ids appear in a given list, keeping the buffer in step with rows that subclasses delete.
 */
package app.eventlog;

import android.content.Context;
import android.os.Handler;
import android.os.HandlerThread;
import android.text.TextUtils;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Iterator;

import app.tasks2.TaskDispatcher;

import event.StatsEvent;

import threading.BackgroundThreadHolder;

public abstract class EventBuffer {
    public final Context context;
    /**
     * Set once a flush has been posted; while it is true, scheduleFlush posts nothing, so repeated
     * adds share one pending flush.
     */
    public boolean scheduled = false;
    public final ArrayList pendingEvents = new ArrayList();
    public final TaskDispatcher flushTask = new TaskDispatcher(this, 9);

    public EventBuffer(Context context) {
        this.context = context;
    }

    public final void scheduleFlush() {
        if (!this.scheduled) {
            // Double-checked creation: the unlocked check skips the lock in the common case, and
            // the second check under the class lock stops two callers from each starting a thread.
            // A thread that has died is replaced as well as a missing one.
            if (BackgroundThreadHolder.thread == null || !BackgroundThreadHolder.thread.isAlive()) {
                synchronized (BackgroundThreadHolder.class) {
                    if (BackgroundThreadHolder.thread == null || !BackgroundThreadHolder.thread.isAlive()) {
                        HandlerThread handlerThread = new HandlerThread("csj_init_handle", -1);
                        BackgroundThreadHolder.thread = handlerThread;
                        handlerThread.start();
                        BackgroundThreadHolder.handler = new Handler(BackgroundThreadHolder.thread.getLooper());
                    }
                }
            } else if (BackgroundThreadHolder.handler == null) {
                synchronized (BackgroundThreadHolder.class) {
                    if (BackgroundThreadHolder.handler == null) {
                        BackgroundThreadHolder.handler = new Handler(BackgroundThreadHolder.thread.getLooper());
                    }
                }
            }
            Handler handler = BackgroundThreadHolder.handler;
            TaskDispatcher task = this.flushTask;
            HandlerThread thread = BackgroundThreadHolder.thread;
            handler.postDelayed(task, 3000);
            this.scheduled = true;
        }
    }

    public final synchronized void addEvent(StatsEvent statsEvent) {
        if (statsEvent.getPayload() != null && !TextUtils.isEmpty(statsEvent.getId())) {
            this.pendingEvents.add(statsEvent);
            scheduleFlush();
        }
    }

    public abstract String getTableName();

    public final void removeSent(AbstractList<String> failedList) {
        if (failedList != null && !failedList.isEmpty()) {
            try {
                Iterator it = this.pendingEvents.iterator();
                while (it.hasNext()) {
                    StatsEvent statsEvent = (StatsEvent) it.next();
                    if (statsEvent != null && !TextUtils.isEmpty(statsEvent.getId()) && failedList.contains(statsEvent.getId())) {
                        it.remove();
                    }
                }
            } catch (Throwable th) {
                getTableName();
                th.getMessage();
            }
        }
    }
}
