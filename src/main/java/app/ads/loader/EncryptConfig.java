package app.ads.loader;

import com.bytedance.applog.encryptor.EncryptorUtil;

/** Marks the encryptor configured for report uploads; its bytes go through EncryptorUtil. */
public final class EncryptConfig {
}
