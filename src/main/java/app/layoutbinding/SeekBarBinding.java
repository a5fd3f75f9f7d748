/*
 * Binds a layout holding a bubble seek bar, two icons and a label. All four non-root slots are
 * passed to SeekBarBindingBase, so no view is dropped. A lock-guarded dirty flag is set at
 * construction, cleared by V and tested by W.
 */
package app.layoutbinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.xw.repo.BubbleSeekBar;

public final class SeekBarBinding extends SeekBarBindingBase {
  public static final SparseIntArray sViewIds;
  
  static {
    SparseIntArray sparseIntArray = new SparseIntArray();
    sViewIds = sparseIntArray;
    sparseIntArray.put(2131362065, 1);
    sViewIds.put(2131362138, 2);
    sViewIds.put(2131362751, 3);
    sViewIds.put(2131362623, 4);
  }
  
  public long dirtyFlags = -1L;
  
  public SeekBarBinding(View view) {
    this(view, androidx.databinding.d_2.Y(view, 5, sViewIds));
  }
  
  // Takes the views mapped from the layout once, indexed as in sViewIds.
  private SeekBarBinding(View view, Object[] bindings) {
    // Slot 1 becomes leftIcon, 2 rightIcon, 4 seekBar and 3 label, following sViewIds; the array
    // length of 5 covers slots 0 to 4.
    super(view, (ImageView)bindings[1], (ImageView)bindings[2], (BubbleSeekBar)bindings[4], (TextView)bindings[3]);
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
