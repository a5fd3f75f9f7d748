// Stand-in for the ad SDK (crypto.HashUtils): holds only the members that the ad code calls.
package crypto;

public class HashUtils {
    public static String hash(String p0) { return null; }
}
