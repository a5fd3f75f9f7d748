// Stand-in for app.tasks2.Task2: an internal of the merged SDK code; holds only the members its callers use.
package app.tasks2;

public abstract class Task2 implements Runnable {
    public final app.tasks2.ComponentBase2 component;

    public Task2(app.tasks2.ComponentBase2 p0) {
        this.component = p0;
    }

    /** The task's work, run on the component's thread. */
    public abstract void onRun();

    @Override
    public void run() {
        onRun();
    }
}
