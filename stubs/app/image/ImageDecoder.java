// Stand-in for app.image.ImageDecoder: an internal of the merged SDK code; holds only the members its callers use.
package app.image;

public class ImageDecoder {
}
