/*
 * Polls on a handler: each run builds a map, and while ub_2.f accepts it the task posts itself
 * again after its delay; otherwise the map is flushed with the current stack trace. schedule()
 * starts the chain by posting sharedTask, whose id 0 creates the PollTask.
 */
package app.monitor;

import app.ads.Flushable;

import crashcore.LazyFactory;

import android.content.Context;
import android.os.Handler;

import com.google.android.gms.internal.ads.ub_2;

import java.util.HashMap;

import report.ReportContext;

import templates.TemplateDbHelper;

import trace.StackTraceHelper;

public final class PollTask extends DelayedTask {
    public static final MonitorTask sharedTask;
    public Context context;
    
    public static void schedule() {
        // Posts sharedTask after 100 ms; extra posts still waiting are removed when id 0 runs.
        LazyFactory.getQueueHolder().postDelayed(PollTask.sharedTask, 100L);
    }
    
    @Override
    public void run() {
        HashMap map = null;
        try {
            ((TemplateDbHelper)ReportContext.getInstance().templateHelper).getClass();
            map = new HashMap<String, Object>();
        }
        catch (Throwable t) {}
        try {
            if (map != null && ub_2.f(map)) {
                final long delayMillis = this.delayMillis;
                final Handler handler = this.handler;
                // A delay of zero or less reposts the task without delay.
                if (delayMillis > 0L) {
                    handler.postDelayed(this, delayMillis);
                }
                else {
                    handler.post(this);
                }
                return;
            }
            Flushable.getInstance().flush(map, StackTraceHelper.getTrace());
        }
        catch (Throwable t) {}
    }
    
    public PollTask(final Handler handler, final long delayMillis) {
        super(handler, delayMillis);
    }
    
    static {
        sharedTask = new MonitorTask(0);
    }
}
