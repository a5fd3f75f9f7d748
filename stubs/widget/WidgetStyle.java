// Stand-in for the ad SDK's template widget style.
package widget;

public class WidgetStyle {
    public NodeStyle nodeStyle;
}
