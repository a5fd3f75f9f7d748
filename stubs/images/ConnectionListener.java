// Stand-in for images.ConnectionListener (the merged ad SDK code): a plain placeholder holding only the members its callers use.
package images;

public interface ConnectionListener {
}
