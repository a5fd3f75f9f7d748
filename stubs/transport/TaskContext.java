// Stand-in for transport.TaskContext (the data-transport library's transport context): identifies the backend an upload goes to.
package transport;

public class TaskContext {
}
