// Stand-in for the ad SDK (app.task.TaskContext): holds only the members that the ad code calls.
package app.task;

public class TaskContext {
}
