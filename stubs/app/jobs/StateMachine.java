// Stand-in for app.jobs.StateMachine: an internal of the merged SDK code; holds only the members its callers use.
package app.jobs;

public class StateMachine {
    public void handle(app.jobs.StateEvent p0) {
    }
    public void handle(app.messages.SignalMessage p0) {
    }
}
