package units;

import app.concurrent.ExecutorFuture;

/** Creates a banner load, and is told when an object load is done. */
public interface UnitCallback {
    ExecutorFuture createBanner();

    void onDoneObject(Object object);
}
