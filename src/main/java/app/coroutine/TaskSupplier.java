package app.coroutine;

/**
 * Supplies the executor that runs background tasks, and handles a task's failure.
 */
public interface TaskSupplier {
    Object get();

    Object I0(TaskFailure taskFailure);
}
