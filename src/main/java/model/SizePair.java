package model;

/** A video size (width x height, landscape) with the name of the camcorder profile it comes from. */
public final class SizePair {
    public final int width;
    public final int height;
    public final String name;

    public SizePair(int width, int height, String name) {
        this.width = width;
        this.height = height;
        this.name = name;
    }
}
