// Stand-in for imaging.BlurUtils (the merged ad SDK code): a plain placeholder holding only the members its callers use.
package imaging;

public class BlurUtils {
    public static <T> T blur(Object p0, Object p1, int p2) { return null; }
}
