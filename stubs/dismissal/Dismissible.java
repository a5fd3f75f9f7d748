// Stand-in for dismissal.Dismissible (the merged ad SDK code): a plain placeholder holding only the members its callers use.
package dismissal;

public interface Dismissible {
}
