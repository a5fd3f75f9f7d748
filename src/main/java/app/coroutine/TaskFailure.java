package app.coroutine;

/**
 * The failure of a background task, handed on to be rethrown.
 */
public class TaskFailure extends Exception {
    public TaskFailure(String message, Throwable cause) {
        super(message, cause);
    }
}
