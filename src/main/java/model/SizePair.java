package model;

/**
 * A video size in portrait terms (width the short side, height the long side) with the name of the camcorder
 * profile it comes from; built from the profile's landscape size, long side first.
 */
public final class SizePair {
    public final int width;
    public final int height;
    public final String name;

    public SizePair(int height, int width, String name) {
        this.width = width;
        this.height = height;
        this.name = name;
    }
}
