// Stand-in for the ad SDK (widget.CountdownTipView): holds only the members that the ad code calls.
package widget;

public class CountdownTipView extends android.widget.TextView {
    public android.os.Handler handler;
    public CountdownTipView(android.content.Context p0) {
        super(p0);
    }
}
