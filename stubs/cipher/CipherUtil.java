// Stand-in for the ad SDK's IO helper: closes without throwing.
package cipher;

import java.io.Closeable;

public final class CipherUtil {
    private CipherUtil() {
    }

    public static void closeQuietly(Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (Exception ignored) {
            }
        }
    }
}
