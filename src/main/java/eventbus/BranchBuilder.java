package eventbus;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The app's event bus for recording events. Subscribers register themselves; each posted event
 * reaches every subscriber on the main thread, in registration order.
 */
public final class BranchBuilder {

    /** Receives every event posted after register and before unregister. */
    public interface Subscriber {
        void onEvent(Object event);
    }

    private static volatile BranchBuilder instance;

    /** The entries of a branch made by AdTaskHandler.addBranch. */
    public java.util.List<Object> items;

    private final CopyOnWriteArrayList<Subscriber> subscribers = new CopyOnWriteArrayList<>();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public static BranchBuilder getInstance() {
        if (instance == null) {
            synchronized (BranchBuilder.class) {
                if (instance == null) {
                    instance = new BranchBuilder();
                }
            }
        }
        return instance;
    }

    public void register(Subscriber subscriber) {
        subscribers.addIfAbsent(subscriber);
    }

    public void unregister(Subscriber subscriber) {
        subscribers.remove(subscriber);
    }

    public void post(final Object event) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            deliver(event);
        } else {
            mainHandler.post(() -> deliver(event));
        }
    }

    private void deliver(Object event) {
        for (Subscriber subscriber : subscribers) {
            subscriber.onEvent(event);
        }
    }
}
