// Stand-in for the ad SDK's prioritised background task: a named Runnable that pools order by priority.
package executor;

public class CallbackTask implements Runnable, Comparable<CallbackTask> {
    /** Higher values run first when tasks wait in a priority queue. */
    public int priority = 5;
    public String name;

    public CallbackTask() {
        this("CallbackTask");
    }

    public CallbackTask(String name) {
        this.name = name;
    }

    @Override
    public void run() {
    }

    @Override
    public int compareTo(CallbackTask other) {
        return Integer.compare(other.priority, this.priority);
    }
}
