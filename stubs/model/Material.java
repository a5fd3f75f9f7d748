// Stand-in for the ad SDK's open-ad material: its image and expiry time.
package model;

public class Material {
    public static class Image {
        public String url;
        public int width;
        public int height;
    }

    public Image image = new Image();
    public long expirationTime;

    public Image getImage() {
        return image;
    }

    public long getExpirationTime() {
        return expirationTime;
    }
}
