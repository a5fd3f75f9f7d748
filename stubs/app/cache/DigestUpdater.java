// Stand-in for app.cache.DigestUpdater: an internal of the merged SDK code; holds only the members its callers use.
package app.cache;

public interface DigestUpdater {
    default void updateDigest(byte[] p0, Object p1, java.security.MessageDigest p2) {
    }
}
