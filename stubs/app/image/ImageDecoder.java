// Stand-in for app.image.ImageDecoder: an internal of the merged SDK code; holds only the members its callers use.
package app.image;

public class ImageDecoder {
    public static void decodeInto(android.view.View p0, byte[] p1, int p2, int p3) {
    }
}
