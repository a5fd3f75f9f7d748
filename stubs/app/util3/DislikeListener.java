// Stand-in for app.util3.DislikeListener (the merged ad SDK code): a plain placeholder holding only the members its callers use.
package app.util3;

public interface DislikeListener {
}
