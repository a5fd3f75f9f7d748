// Stand-in for an SDK internal: supplies an object.
package m9;

public interface Supplier {
    Object get();
}
