package c2;

/** Handles requests of one registry. */
public interface RequestHandler {
    void handle(Runnable request);
}
