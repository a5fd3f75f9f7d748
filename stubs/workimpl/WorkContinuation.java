// Stand-in for the work library's continuation: the items enqueued together.
package workimpl;

import java.util.ArrayList;
import java.util.List;
import work.WorkItem;

public class WorkContinuation {
    public static final String TAG = "WorkContinuation";
    public final WorkScheduler scheduler;
    public final List<WorkItem> items;
    public final List<String> ids = new ArrayList<>();
    public boolean enqueued;

    public WorkContinuation(WorkScheduler scheduler, List items) {
        this.scheduler = scheduler;
        this.items = items;
        for (WorkItem item : this.items) {
            ids.add(item.id);
        }
    }
}
