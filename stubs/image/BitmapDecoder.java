// Stand-in for the ad SDK (image.BitmapDecoder): holds only the members that the ad code calls.
package image;

public class BitmapDecoder {
}
