package app.ads;

/**
 * Untyped holder used in two ways: as the view binding of a splash language row (flagImage,
 * container, titleText), and as a recorded SDK error (type, message, cause) kept until it can be
 * reported. Readers cast the view fields.
 */
public final class ExpressVideoListener {
    private static volatile ExpressVideoListener instance;

    /** The app-wide ad cache role: responses kept for later by ad slot code id, and the cache database. */
    public final java.util.Map<String, app.material.MaterialResponse> storedResponses = new java.util.concurrent.ConcurrentHashMap<>();
    public Object cacheDb;
    public android.content.Context context;

    public Object flagImage;
    public Object container;
    public Object titleText;

    public Object name;
    public final int type;
    public final String message;
    public final Throwable cause;

    public ExpressVideoListener() {
        this(0, null, null);
    }

    /** The shared cache instance, made on first use with the application context. */
    public static ExpressVideoListener getInstance(android.content.Context context) {
        if (instance == null) {
            synchronized (ExpressVideoListener.class) {
                if (instance == null) {
                    ExpressVideoListener created = new ExpressVideoListener();
                    created.context = context == null ? null : context.getApplicationContext();
                    instance = created;
                }
            }
        }
        return instance;
    }

    /** Keeps a loaded response for the slot, replacing an earlier one. */
    public void storeAdResponse(app.ads.callbacks2.AdRequest2 adSlot, app.material.MaterialResponse response) {
        if (adSlot == null || adSlot.codeId == null || response == null) {
            return;
        }
        storedResponses.put(adSlot.codeId, response);
    }

    /** A recorded SDK error under its name, as the init task reads it back. */
    public ExpressVideoListener(String name, String message, Throwable cause) {
        this(0, message, cause);
        this.name = name;
    }

    public ExpressVideoListener(int type, String message, Throwable cause) {
        this.type = type;
        this.message = message;
        this.cause = cause;
    }
}
