// Stand-in for loader.ExpressSize (the merged ad SDK code): a plain placeholder holding only the members its callers use.
package loader;

public class ExpressSize {
    public static loader.ExpressSize BIG;

    public static loader.ExpressSize MEDIUM;

    public static loader.ExpressSize SMALL;

    public int height;

    public int width;
}
