package adutil;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/** The ad layer's background executor. */
public final class AdExecutors {
    public static final Executor background = Executors.newCachedThreadPool();

    private AdExecutors() {
    }
}
