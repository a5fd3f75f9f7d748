// Stand-in for timer.TimerComponent (the merged ad SDK code): a plain placeholder holding only the members its callers use.
package timer;

public class TimerComponent extends component.ViewCallback {
    public TimerComponent(Object p0) {
    }

    public TimerComponent() {
    }
}
