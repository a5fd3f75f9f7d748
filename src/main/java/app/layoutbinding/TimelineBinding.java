/*
 * Binds a video timeline layout. Five slots are gathered by id, and the two icons and the
 * AXVideoTimelineView go to TimelineBindingBase. A dirty flag under the instance lock is set to 1
 * at construction, cleared by V and checked by W.
 */
package app.layoutbinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import weldero.io.irecorder.axvideotimelineview.AXVideoTimelineView;

public final class TimelineBinding extends TimelineBindingBase {
  public static final SparseIntArray sViewIds;
  
  static {
    SparseIntArray sparseIntArray = new SparseIntArray();
    sViewIds = sparseIntArray;
    sparseIntArray.put(2131361989, 1);
    sViewIds.put(2131362065, 2);
    sViewIds.put(2131362138, 3);
    sViewIds.put(2131362822, 4);
  }
  
  public long dirtyFlags = -1L;
  
  public TimelineBinding(View view) {
    this(view, androidx.databinding.d_2.Y(view, 5, sViewIds));
  }
  
  // Takes the views mapped from the layout once, indexed as in sViewIds.
  private TimelineBinding(View view, Object[] bindings) {
    // Slot 2 becomes startIcon, 3 endIcon and 4 timeline. Both icons are ImageViews, so swapping
    // slots 2 and 3 would still compile and run while binding each icon to the other field.
    super(view, (ImageView)bindings[2], (ImageView)bindings[3], (AXVideoTimelineView)bindings[4]);
    // View of the layout that is type-checked but not kept.
    ConstraintLayout rangeSlider = (ConstraintLayout)bindings[1];
    ((ConstraintLayout)bindings[0]).setTag(null);
    a0(view);
    synchronized (this) {
      this.dirtyFlags = 1L;
    }
    Z();
  }
  
  @Override
  public final void V() {
    synchronized (this) {
      this.dirtyFlags = 0L;
      return;
    } 
  }
  
  @Override
  public final boolean W() {
    synchronized (this) {
      if (this.dirtyFlags == 0L) {
        return false;
      }
    } 
    return true;
  }
}
