package c2;

/** A request handler that runs each request on the pool. */
public final class MeasuredSize implements RequestHandler {
    public final ThreadPool pool;
    public final int kind;

    public MeasuredSize(ThreadPool pool, int kind) {
        this.pool = pool;
        this.kind = kind;
    }

    @Override
    public void handle(Runnable request) {
        pool.executor.execute(request);
    }
}
