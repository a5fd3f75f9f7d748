/*
 * Turns the layoutGravity attribute of a frame component into Android Gravity flags, and builds
 * FrameLayout.LayoutParams from the parsed size, margins and gravity. Every non-empty key goes to
 * the parent parser first; only layoutGravity gets extra handling here.
 */
package frameview;

import component.ComponentAttributes;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * <p>android specific</p>
 * <p>实现FrameView通用参数解析</p>
 */
public final class FrameAttributes extends ComponentAttributes {

    /**
     * 对应于FrameView布局参数中的layout-gravity属性
     */
    public int gravity = -1;

    @Override
    public void parseAttribute(Context ctx, String key, String value) {
        // A null or empty key is ignored completely, including by the parent parser.
        if (TextUtils.isEmpty(key)) {
            return;
        }
        super.parseAttribute(ctx, key, value);

        switch (key) {
            case "layoutGravity": {
                // An empty value leaves gravity at -1.
                int layoutGravity = -1;
                if (!TextUtils.isEmpty(value)) {
                    // Tokens are separated by |; for example, "top|center_horizontal" gives
                    // Gravity.TOP | Gravity.CENTER_HORIZONTAL.
                    String[] gravityValues = value.split("\\|");
                    if (gravityValues != null && gravityValues.length > 0) {
                        // Starts from 0 so that each recognized token ORs in its flag.
                        layoutGravity = 0;
                        for (String v : gravityValues) {
                            switch (v) {
                                case "top":
                                    layoutGravity |= Gravity.TOP;
                                    break;
                                case "bottom":
                                    layoutGravity |= Gravity.BOTTOM;
                                    break;
                                case "left":
                                    layoutGravity |= Gravity.LEFT;
                                    break;
                                case "right":
                                    layoutGravity |= Gravity.RIGHT;
                                    break;
                                case "center":
                                    layoutGravity |= Gravity.CENTER;
                                    break;
                                case "center_vertical":
                                    layoutGravity |= Gravity.CENTER_VERTICAL;
                                    break;
                                case "center_horizontal":
                                    layoutGravity |= Gravity.CENTER_HORIZONTAL;
                                    break;
                                default:
                                    // 无法识别的取值使 gravity 变为 -1（未指定）
                                    layoutGravity |= -1;
                                    break;
                            }
                        }
                    }
                }
                gravity = layoutGravity;
                break;
            }
        }
    }

    @Override
    public ViewGroup.LayoutParams toLayoutParams() {
        // Width and height, set by the parent parser, are truncated to int.
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams((int) width, (int) height);
        lp.leftMargin = (int) marginLeft;
        lp.rightMargin = (int) marginRight;
        lp.topMargin = (int) marginTop;
        lp.bottomMargin = (int) marginBottom;
        // -1 equals FrameLayout.LayoutParams.UNSPECIFIED_GRAVITY, so an unset or unrecognized
        // gravity leaves the child's placement to FrameLayout's default.
        lp.gravity = gravity;
        return lp;
    }

}
