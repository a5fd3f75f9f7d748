// Stand-in for an ad SDK's dynamic-template widget base: a frame holding one view, sized by its layout node.
package ad.widget;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

public class BaseWidget extends FrameLayout implements Measurable {
    public final Context context;
    /** The root that hosts this widget. */
    public Object host;
    /** The template node this widget shows. */
    public Object layoutNode;
    public View view;
    public int width;
    public int height;
    public float widgetWidth;
    public float widgetHeight;

    public BaseWidget(Context context, Object host, Object layoutNode) {
        super(context);
        this.context = context;
        this.host = host;
        this.layoutNode = layoutNode;
    }

    /** Applies the node's style to the view; true when the widget is to be shown. */
    public boolean updateView() {
        return true;
    }

    public FrameLayout.LayoutParams getWidgetLayoutParams() {
        return new FrameLayout.LayoutParams(width, height);
    }

    @Override
    public boolean applyLayout() {
        width = (int) widgetWidth;
        height = (int) widgetHeight;
        if (view != null) {
            view.setLayoutParams(getWidgetLayoutParams());
        }
        return true;
    }

    public boolean isOverlay() {
        return false;
    }

    /** Which click area the view belongs to; 0 is the whole ad. */
    public int getClickArea() {
        return 0;
    }
}
