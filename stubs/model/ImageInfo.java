// Stand-in for the ad SDK (model.ImageInfo): holds only the members that the ad code calls.
package model;

public class ImageInfo {
    public static int height;
    public static String url;
    public static int width;
}
