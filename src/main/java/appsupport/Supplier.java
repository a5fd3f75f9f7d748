package appsupport;

/** Supplies a value; each call may build a new one. */
public interface Supplier {
    Object get();
}
