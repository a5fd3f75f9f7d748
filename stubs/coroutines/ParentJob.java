// Stand-in for kotlinx-coroutines' Job(parent) factory result: a plain completable job.
package coroutines;

import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobImpl;

public class ParentJob extends JobImpl {
    public ParentJob(Job parent) {
        super(parent);
    }
}
