/*
 * Builds threads with the value from r_2.T().m0() as stack size when it is negative and at least
 * -524288, forcing non-daemon and a priority within 1 to 10. Any other value defers to the base
 * factory.
 */
package app.init;

import com.bytedance.sdk.openadsdk.core.settings.r_2;

import threading.ThreadFactoryBase;

public final class PriorityThreadFactory extends ThreadFactoryBase {
    public PriorityThreadFactory(int priority, String prefix) {
        super(priority, prefix);
    }

    @Override
    public final Thread newThread(Runnable runnable) {
        int m0 = r_2.T().m0();
        if (m0 >= -524288 && m0 < 0) {
            Thread thread = new Thread(this.group, runnable, this.namePrefix, m0);
            if (thread.isDaemon()) {
                thread.setDaemon(false);
            }

            // An out-of-range priority is reset to 5 on the factory itself, so later threads also
            // get 5.
            if (this.priority > 10 || this.priority <= 0) {
                this.priority = 5;
            }

            thread.setPriority(this.priority);
            return thread;
        } else {
            return super.newThread(runnable);
        }
    }
}
