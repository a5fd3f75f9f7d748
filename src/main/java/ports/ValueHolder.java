package ports;

/** Holds one value (such as a message port) for the given kind. */
public final class ValueHolder {
    public final int kind;
    public Object value;

    public ValueHolder(int kind, boolean unused) {
        this.kind = kind;
    }
}
