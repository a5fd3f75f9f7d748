// Stand-in for the ad SDK's template widget style.
package widget;

public class WidgetStyle {
    public NodeStyle nodeStyle;
    public Config config = new Config();

    /** Where the widget's hint sits (bottom offset in dp) and what it says. */
    public static class Config {
        public int bottomOffset;
        public String hintText;
    }
}
