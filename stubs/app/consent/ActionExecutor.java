// Stand-in for app.consent.ActionExecutor (the merged ad SDK code): a plain placeholder holding only the members its callers use.
package app.consent;

public class ActionExecutor implements java.util.concurrent.Executor {
    public void execute(Runnable command) {
        command.run();
    }
}
