/*
 * Wraps a view inflated from a layout and takes four views from it by id through sViewIds. A dirty
 * flag, guarded by the instance lock, is set to 1 in the constructor, cleared by V and tested by
 * W.
 */
package app.layoutbinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class ActionButtonBinding extends ViewBindingBase {
  /**
   * Maps each layout view id to its slot in the bindings array. Slot 0 is kept for the root, so
   * three entries give an array of length 4.
   */
  public static final SparseIntArray sViewIds;
  
  static {
    SparseIntArray sparseIntArray = new SparseIntArray();
    sViewIds = sparseIntArray;
    sparseIntArray.put(2131362736, 1);
    sViewIds.put(2131362691, 2);
    sViewIds.put(2131361933, 3);
  }
  
  public long dirtyFlags = -1L;
  
  public ActionButtonBinding(View view) {
    this(view, androidx.databinding.d_2.Y(view, 4, sViewIds));
  }
  
  // Takes the views mapped from the layout once, indexed as in sViewIds.
  private ActionButtonBinding(View view, Object[] bindings) {
    super(view, 0, null);
    // Views of the layout that are type-checked but not kept.
    Button actionButton = (Button)bindings[3];
    TextView bottomSubtext = (TextView)bindings[2];
    TextView subtext = (TextView)bindings[1];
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
