// Stand-in for app.action.RunnableAction: an internal of the merged SDK code; holds only the members its callers use.
package app.action;

public class RunnableAction {
    public java.lang.Runnable execute() {
        return null;
    }
}
