// Stand-in for the ad SDK (view.CountdownText): holds only the members that the ad code calls.
package view;

public class CountdownText extends android.widget.TextView {
    public CountdownText(android.content.Context p0) {
        super(p0);
    }
}
