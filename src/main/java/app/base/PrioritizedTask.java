/*
 * Abstract base for tasks that can run and compare by a public integer priority, which starts at 5
 * and may be changed before ordering.
 */
package app.base;

import java.util.UUID;

public abstract class PrioritizedTask implements Comparable, Runnable {

    public int priority = 5;

    public PrioritizedTask() {
        // values are generated but not kept
        UUID.randomUUID().toString();
        String.valueOf(System.nanoTime());
    }

    // higher priority sorts first
    @Override
    public final int compareTo(Object another) {
        int anotherPriority = ((PrioritizedTask) another).priority;
        if (this.priority < anotherPriority) {
            // Example: a priority of 3 against 5 returns 1, so this task goes after the other in
            // ascending order.
            return 1;
        } else if (this.priority > anotherPriority) {
            return -1;
        } else {
            return 0;
        }
    }

}
