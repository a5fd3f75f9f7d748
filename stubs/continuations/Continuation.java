// Stand-in for continuations.Continuation (the merged ad SDK code): a plain placeholder holding only the members its callers use.
package continuations;

public class Continuation {
}
