// Stand-in for unnamed.ScreenOrientation (the merged ad SDK code): a plain placeholder holding only the members its callers use.
package unnamed;

public class ScreenOrientation {
    public static unnamed.ScreenOrientation Landscape;

    public static unnamed.ScreenOrientation Portrait;

    public String value;
}
