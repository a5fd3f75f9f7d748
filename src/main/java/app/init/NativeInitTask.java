/*
 * Runnable whose work is chosen by taskType: 0 logs an activity event, 1 applies a stored native
 * crash level and reports network state, and any other value runs Bootstrap with the context. For
 * type 1, a level read from a file decides the flag passed to NativeImpl.f. Then the main process
 * reports connectivity and other processes call NativeImpl.u. In each outcome of that reporting
 * step, report info with the current stack trace is then flushed, and a task list runs on the
 * shared handler when one exists.
 */
package app.init;

import handlers.LazyFactory;

import bootstrap.Bootstrap;
import crashconfig.AppRoot;
import crashconfig.ResponseParser;
import crashreport.ReportContext;
import app.dispatch2.CallbackAdapter;
import app.monitor.TaskList;
import network.NetworkUtils;
import process.ReportStateUtil;
import reporting.NetworkReporter;
import app.util3.CommonUtils;
import stacktrace.StackTraceHelper;
import ad.telemetry.AdEventLogger;
import app.ads.Flushable;

import android.content.Context;
import android.os.Handler;

import com.apm.insight.nativecrash.NativeImpl;

import java.io.File;
import java.io.IOException;

public final class NativeInitTask implements Runnable {
    public final int taskType;
    public Context context;

    public NativeInitTask(Context context, int type) {
        this.taskType = type;
        this.context = context;
    }

    /**
     * Defaults to type 1 with a null context, so context must be assigned before run.
     */
    public NativeInitTask() {
        this.taskType = 1;
    }

    @Override
    public final void run() {
        switch (this.taskType) {
            case 0:
                AdEventLogger.getInstance();
                AdEventLogger.log("android_act", false, new CallbackAdapter(this, 4));
                break;
            case 1:
                try {
                    ResponseParser parser = (ResponseParser) AppRoot.get(context).parser;
                    File crashFile = parser.getCrashFile();

                    try {
                        // Integer.decode accepts decimal, 0x or # hex, and leading-zero octal;
                        // e.g. text "0x2" gives 2, which is at least 2 and so passes false.
                        int crashLevel = Integer.decode(CommonUtils.readFileTextByPath(crashFile.getAbsolutePath()));
                        parser.crashLevel = crashLevel;
                        if (crashLevel >= 2) {
                            NativeImpl.f(false);
                        } else {
                            NativeImpl.f(true);
                        }
                    } catch (IOException ignored) {
                        // A file that cannot be read is handled like a level below 2.
                        NativeImpl.f(true);
                    } catch (Throwable ignored) {
                        // Any other failure, such as text that is not a number, removes the crash
                        // file.
                        CommonUtils.deleteRecursively(crashFile);
                    }
                } catch (Throwable ignored) {
                }

                try {
                    if (ReportStateUtil.isMainProcess(this.context)) {
                        NetworkReporter.getInstance().report(NetworkUtils.isNetworkAvailable(this.context));
                    } else {
                        NativeImpl.u();
                    }
                } catch (Throwable e) {
                    // When reporting throws, the flush and task run below still happen before
                    // leaving the switch.
                    try {
                        Context appContext = ReportContext.appContext;
                    } catch (Throwable inner) {
                        Flushable.getInstance().report(ReportContext.getInstance().getReportInfo(), StackTraceHelper.getStackTrace());
                        if (LazyFactory.getInstance().handler != null) {
                            Handler handler = LazyFactory.getInstance().handler;
                            TaskList.create(this.context, handler).runTasks();
                        }
                        // Rethrows only after flushing, so the error still reaches the caller.
                        throw inner;
                    }

                    Flushable.getInstance().report(ReportContext.getInstance().getReportInfo(), StackTraceHelper.getStackTrace());
                    if (LazyFactory.getInstance().handler != null) {
                        Handler handler = LazyFactory.getInstance().handler;
                        TaskList.create(this.context, handler).runTasks();
                    }
                    break;
                }

                // Normal path, reached when reporting did not throw.
                Flushable.getInstance().report(ReportContext.getInstance().getReportInfo(), StackTraceHelper.getStackTrace());
                if (LazyFactory.getInstance().handler != null) {
                    Handler handler = LazyFactory.getInstance().handler;
                    TaskList.create(this.context, handler).runTasks();
                }
                break;
            default:
                // Every type other than 0 and 1 lands here.
                Bootstrap.init(context);
        }
    }
}
