// Stand-in for the work library's request: an id and the job to run.
package work;

import java.util.UUID;

public class WorkItem {
    public final String id = UUID.randomUUID().toString();
    public final Runnable job;

    public WorkItem(Runnable job) {
        this.job = job;
    }
}
