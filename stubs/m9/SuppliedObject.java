// Stand-in for an SDK internal: the plain object a supplier hands out.
package m9;

public class SuppliedObject {
}
