// Stand-in for app.tasks2.ContextTask: an internal of the merged SDK code; holds only the members its callers use.
package app.tasks2;

public class ContextTask {
    public Object target;
}
