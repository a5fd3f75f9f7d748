package c2;

/** The registry that request handlers are created for. */
public final class HandlerRegistry {
}
