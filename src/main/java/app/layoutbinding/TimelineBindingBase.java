/*
 * Keeps the start and end icons and the timeline view of one layout as final public fields,
 * assigned once from the constructor arguments in the order given.
 */
package app.layoutbinding;

import android.view.View;
import android.widget.ImageView;

import weldero.io.irecorder.axvideotimelineview.AXVideoTimelineView;

public abstract class TimelineBindingBase extends androidx.databinding.d_2 {
  public final ImageView endIcon;
  
  public final AXVideoTimelineView timeline;
  
  public final ImageView startIcon;
  
  public TimelineBindingBase(View view, ImageView startIcon, ImageView endIcon, AXVideoTimelineView timeline) {
    super(view, 0, null);
    this.startIcon = startIcon;
    this.endIcon = endIcon;
    this.timeline = timeline;
  }

}
