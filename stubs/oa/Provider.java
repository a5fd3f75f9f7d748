// Stand-in for an image loader internal: adds an option's value to a cache key digest.
package oa;

import java.security.MessageDigest;

public interface Provider {
    void updateKey(byte[] keyBytes, Object value, MessageDigest messageDigest);
}
