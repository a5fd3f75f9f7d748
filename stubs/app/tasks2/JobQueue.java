// Stand-in for app.tasks2.JobQueue: an internal of the merged SDK code; holds only the members its callers use.
package app.tasks2;

public class JobQueue extends java.util.concurrent.LinkedBlockingQueue {
}
