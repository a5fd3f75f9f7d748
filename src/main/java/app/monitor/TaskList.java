/*
 * Holds a list of handler tasks. create() builds the list for a process, and runTasks() posts each
 * task to its own handler. drawPath() walks the same list as trim-path content, from last to
 * first, applying each visible entry to a path.
 */
package app.monitor;

import android.content.Context;
import android.graphics.Path;
import android.os.Handler;

import app.graphics.PathUtils;
import app.pool.StringBuilderPool;
import app.process.ProcessChecker;
import app.reporting.ReportContext;
import app.shape.TrimPathContent;

import java.util.ArrayList;

public final class TaskList {
    public ArrayList tasks;

    public TaskList() {
        tasks = new ArrayList<>();
    }

    public static TaskList create(Context context, Handler handler) {
        TaskList taskContainer = new TaskList(0);
        // Only the main process gets the device-id poller, with a 15000 ms repost delay; other
        // processes get an empty list.
        taskContainer.tasks = new ArrayList(3);
        if (ProcessChecker.isMainProcess(context)) {
            taskContainer.tasks.add(new DeviceIdTask(handler, 15000L));
        }
        return taskContainer;
    }

    public void runTasks() {
        ArrayList tasks = this.tasks;
        tasks.size();
        Context context = ReportContext.context;
        for (DelayedTask task : (ArrayList<DelayedTask>) tasks) {
            try {
                task.getClass();
                // A failure while posting one task is swallowed, so the remaining tasks are still
                // posted.
                task.handler.post(task);
            } catch (Throwable unused) {
            }
        }
    }

    public void drawPath(Path path) {
        ArrayList tasks = this.tasks;
        for (int size = tasks.size() - 1; size >= 0; size--) {
            TrimPathContent trimPath = (TrimPathContent) tasks.get(size);
            StringBuilderPool pool = PathUtils.stringBuilderPool;
            if (trimPath != null && !trimPath.hidden) {
                // Start and end are percentages and offset is in degrees. For example, start 25,
                // end 75 and offset 90 are applied as 0.25, 0.75 and 0.25.
                PathUtils.applyTrimPath(path, trimPath.start.getFloatValue() / 100.0F, trimPath.end.getFloatValue() / 100.0F, trimPath.offset.getFloatValue() / 360.0F);
            }
        }
    }

    /**
     * Leaves tasks null; create() assigns the list itself, unlike the no-argument constructor.
     */
    public TaskList(int i) {
    }
}
