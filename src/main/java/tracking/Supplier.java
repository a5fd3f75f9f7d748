package tracking;

/** Creates a snapshot of the current state. */
public interface Supplier {
    Object createState();
}
