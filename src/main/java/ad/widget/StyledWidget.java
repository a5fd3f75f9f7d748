/*
 * Styles one ad widget by a render type fixed at construction: 0 draws a dislike icon, 1 a text
 * logo, 2 an image logo, and any other value only paints a background. The three-argument
 * constructor builds the dislike icon view and hands it to the host. updateView runs the base
 * update first and then applies node style values over it. Every branch returns true.
 */
package ad.widget;

import android.content.Context;
import android.graphics.PorterDuff;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.Set;

import nodes.LayoutNode;
import widget.WidgetStyle;
import U4.ExtraFieldSet;
import app.util2.CommonUtils;
import f5.DislikeIconView;
import j5.ResourceUtils;
import sa.Scheduler;

public class StyledWidget extends BaseWidget {
  /**
   * Selects the branch taken in updateView; the three-argument constructor sets it to 0.
   */
  public final int renderType;
  
  public StyledWidget(Context context, DislikeHost dislikeHost, LayoutNode node, int renderType) {
    super(context, dislikeHost, node);
    this.renderType = renderType;
  }
  
  public StyledWidget(Context context, DislikeHost dislikeHost, LayoutNode node) {
    super(context, dislikeHost, node);
    this.renderType = 0;
    // The icon is added with the widget layout params and also given to the host, so the widget
    // and the host share the same view.
    this.view = new DislikeIconView(context);
    this.view.setTag(Integer.valueOf(3));
    addView(this.view, getWidgetLayoutParams());
    dislikeHost.setDislikeView(this.view);
  }
  
  @Override
  public final boolean updateView() {
    switch (this.renderType) {
      case 0:
        super.updateView();
        // Border and corner sizes are stored in dp and converted to pixels here; the dislike
        // stroke is fixed at 1 dp.
        int strokeWidth = (int)CommonUtils.dpToPx(this.context, this.style.nodeStyle.borderWidth);
        if (this.view instanceof DislikeIconView) {
          ((DislikeIconView)this.view).setRadius((int)CommonUtils.dpToPx(this.context, this.style.nodeStyle.cornerRadius));
          ((DislikeIconView)this.view).setStrokeWidth(strokeWidth);
          ((DislikeIconView)this.view).setStrokeColor(WidgetStyle.parseColor(this.style.nodeStyle.strokeColor));
          ((DislikeIconView)this.view).setBgColor(this.style.backgroundColor());
          ((DislikeIconView)this.view).setDislikeColor(this.style.textColor());
          ((DislikeIconView)this.view).setDislikeWidth((int)CommonUtils.dpToPx(this.context, 1.0F));
        } 
        return true;
      case 1:
        super.updateView();
        // The view is cast without a check, so for render type 1 it must be a TextView, and for
        // type 2 an ImageView.
        this.view.setTextAlignment(this.style.textAlignment());
        ((TextView)this.view).setTextColor(this.style.textColor());
        ((TextView)this.view).setTextSize(this.style.nodeStyle.textSize);
        // Overseas, the text size is capped by screenWidth in dp minus the top and bottom padding
        // minus 0.5: with 20 dp and 2 dp padding on each side the cap is 15.5, so a 12 sp style
        // keeps 12.
        if (Scheduler.isOverseas()) {
          ((TextView)this.view).setIncludeFontPadding(false);
          ((TextView)this.view).setTextSize(Math.min(CommonUtils.pxToDp(Scheduler.getAppContext(), this.screenWidth) - (int)this.style.nodeStyle.paddingTop - (int)this.style.nodeStyle.paddingBottom - 0.5F, this.style.nodeStyle.textSize));
          ((TextView)this.view).setText(ResourceUtils.getString(getContext(), "tt_logo_en"));
        } else {
          if (!Scheduler.isOverseas()) {
            Set<?> extraFields = ExtraFieldSet.fields;
            if ((!TextUtils.isEmpty(this.style.source) && this.style.source.contains("adx:")) || !TextUtils.isEmpty(null)) {
              if (!TextUtils.isEmpty(null)) {
                ((TextView)this.view).setText(null);
                return true;
              }
              // Show the part of the source that follows the "adx:" marker
              String source = this.style.source;
              String text = "";
              if (!TextUtils.isEmpty(source)) {
                // String.split drops trailing empty strings, so a source of just "adx:" yields one
                // part and leaves the label empty, while "x adx:Foo" shows "Foo".
                String[] parts = source.split("adx:");
                if (parts != null && parts.length >= 2) {
                  text = parts[1];
                }
              }
              ((TextView)this.view).setText(text);
              return true;
            }
          }
          ((TextView)this.view).setText(ResourceUtils.getResId(getContext(), "tt_logo_cn", "string"));
        } 
        return true;
      case 2:
        super.updateView();
        if (Scheduler.isOverseas()) {
          ((ImageView)this.view).setScaleType(ImageView.ScaleType.CENTER_INSIDE);
          ((ImageView)this.view).setImageResource(ResourceUtils.getResId(getContext(), "tt_ad_logo_reward_full", "drawable"));
        } else {
          ((ImageView)this.view).setImageResource(ResourceUtils.getResId(getContext(), "tt_ad_logo", "drawable"));
        } 
        ((ImageView)this.view).setColorFilter(this.style.textColor(), PorterDuff.Mode.SRC_IN); 
        return true;
    } 
    // Any other render type only applies the style's background color to the view.
    super.updateView();
    int backgroundColor = this.style.backgroundColor();
    this.view.setBackgroundColor(backgroundColor);
    return true;
  }
}
