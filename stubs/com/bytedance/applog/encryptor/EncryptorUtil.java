// Stand-in for the ad SDK's report encryptor: it encrypts nothing and hands back the first len bytes.
package com.bytedance.applog.encryptor;

import java.util.Arrays;

public final class EncryptorUtil {
    private EncryptorUtil() {
    }

    public static byte[] a(int len, byte[] data) {
        return data == null ? null : Arrays.copyOf(data, len);
    }
}
