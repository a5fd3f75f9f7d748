/*
 * Builds two string constants once, during class initialisation; settingsKey takes the value that
 * r_2.T().e() returns at that moment.
 */
package app.util3;

public abstract class ConfigKeys {

  public static final String encodedKey;
  public static final String settingsKey;

  static {
    char[] keyChars = {};
    char[] decoded = new char[24];

    // stored reversed, each char XOR-ed with 0xff
    for (int i = 23; i >= 0; i--) {
      decoded[23 - i] = (char) (keyChars[i] ^ 0xff);
    }

    encodedKey = new String(decoded);

    settingsKey = com.bytedance.sdk.openadsdk.core.settings.r_2.T().e();
  }
}
