// Stand-in for app.scheduler.Scheduler (the merged ad SDK code): a plain placeholder holding only the members its callers use.
package app.scheduler;

public interface Scheduler {
}
