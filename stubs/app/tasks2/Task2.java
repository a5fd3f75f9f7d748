// Stand-in for app.tasks2.Task2: an internal of the merged SDK code; holds only the members its callers use.
package app.tasks2;

public class Task2 {
    public Task2(app.tasks2.ComponentBase2 p0) {
    }
}
