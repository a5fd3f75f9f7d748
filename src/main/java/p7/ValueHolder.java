package p7;

/** Gives the value it holds. */
public interface ValueHolder {
    Object get();
}
