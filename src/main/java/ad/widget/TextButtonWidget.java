/*
 * Shows an ad text button whose text, color, size, alignment and padding are read from the node
 * style on each updateView. A download progress button with no text is hidden instead. A fill
 * button gets zero padding, and overseas it shows single-line ellipsized text inset inside its
 * base bounds.
 */
package ad.widget;

import android.content.Context;
import android.text.TextUtils;
import android.widget.FrameLayout;
import android.widget.TextView;

import nodes.LayoutNode;
import a5.AdTextView;
import a5.TextStyle;
import sa.Scheduler;

public class TextButtonWidget extends BaseWidget {
  public TextButtonWidget(Context context, DislikeHost dislikeHost, LayoutNode node) {
    super(context, dislikeHost, node);
    AdTextView adTextView = new AdTextView(context);
    adTextView.textStyle = new TextStyle();
    // The view must be assigned before the layout params are taken, because the overridden
    // getWidgetLayoutParams casts it to TextView.
    this.view = adTextView;
    this.view.setTag(Integer.valueOf(getClickArea()));
    addView(this.view, getWidgetLayoutParams());
  }
  
  @Override
  public boolean updateView() {
    super.updateView();
    if ("download-progress-button".equals(this.layoutNode.style.type) && TextUtils.isEmpty(this.style.text())) {
      // 4 is INVISIBLE, so the empty button keeps its layout space.
      this.view.setVisibility(4);
      return true;
    } 
    this.view.setTextAlignment(this.style.textAlignment());
    ((TextView)this.view).setText(this.style.text());
    ((TextView)this.view).setTextColor(this.style.textColor());
    ((TextView)this.view).setTextSize(this.style.nodeStyle.textSize);
    ((TextView)this.view).setGravity(17);
    ((TextView)this.view).setIncludeFontPadding(false);
    if ("fillButton".equals(this.layoutNode.style.type)) {
      this.view.setPadding(0, 0, 0, 0);
    } else {
      this.view.setPadding((int)this.style.nodeStyle.paddingLeft, (int)this.style.nodeStyle.paddingTop, (int)this.style.nodeStyle.paddingRight, (int)this.style.nodeStyle.paddingBottom);
    } 
    return true;
  }
  
  @Override
  public FrameLayout.LayoutParams getWidgetLayoutParams() {
    if (Scheduler.isOverseas() && "fillButton".equals(this.layoutNode.style.type)) {
      ((TextView)this.view).setEllipsize(TextUtils.TruncateAt.END);
      ((TextView)this.view).setMaxLines(1);
      FrameLayout.LayoutParams layoutParams = super.getWidgetLayoutParams();
      // Shrinks the box by the inset on each side: an inset of 4 turns a 100 by 40 box into 92 by
      // 32, moved 4 right and 4 down.
      layoutParams.width -= this.style.nodeStyle.fillInset * 2;
      layoutParams.height -= this.style.nodeStyle.fillInset * 2;
      layoutParams.topMargin += this.style.nodeStyle.fillInset;
      layoutParams.leftMargin += this.style.nodeStyle.fillInset;
      // Keeps the relative start and end margins in step with the adjusted left margin and the
      // unchanged right margin.
      layoutParams.setMarginStart(layoutParams.leftMargin);
      layoutParams.setMarginEnd(layoutParams.rightMargin);
      return layoutParams;
    } 
    return super.getWidgetLayoutParams();
  }
}
