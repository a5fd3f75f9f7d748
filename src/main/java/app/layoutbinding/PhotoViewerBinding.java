/*
 * Binds an image viewer layout. Twelve view slots are gathered by id, nine of them go to
 * ActivityDetailsImageBinding, and a lock-guarded dirty flag is set on construction, cleared by V
 * and tested by W.
 */
package app.layoutbinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.github.chrisbanes.photoview.PhotoView;

public final class PhotoViewerBinding extends ActivityDetailsImageBinding {
  public static final SparseIntArray sViewIds;
  
  static {
    SparseIntArray sparseIntArray = new SparseIntArray();
    sViewIds = sparseIntArray;
    sparseIntArray.put(2131362278, 1);
    sViewIds.put(2131362546, 2);
    sViewIds.put(2131362755, 3);
    sViewIds.put(2131361972, 4);
    sViewIds.put(2131362737, 5);
    sViewIds.put(2131362155, 6);
    sViewIds.put(2131362342, 7);
    sViewIds.put(2131361990, 8);
    sViewIds.put(2131362632, 9);
    sViewIds.put(2131362128, 10);
    sViewIds.put(2131362826, 11);
  }
  
  public long dirtyFlags = -1L;
  
  public PhotoViewerBinding(View view) {
    this(view, androidx.databinding.d_2.Y(view, 12, sViewIds));
  }
  
  // Takes the views mapped from the layout once, indexed as in sViewIds.
  private PhotoViewerBinding(View view, Object[] bindings) {
    // Five of the nine views are ImageViews, taken from slots 4, 10, 6, 9 and 11, so their
    // position in this call alone decides which field each one lands in. Slot 1 is the PhotoView,
    // 7 a FrameLayout, 2 the ProgressBar and 5 the TextView.
    super(view, (ImageView)bindings[4], (ImageView)bindings[10], (ImageView)bindings[6], (PhotoView)bindings[1], (FrameLayout)bindings[7], (ProgressBar)bindings[2], (ImageView)bindings[9], (TextView)bindings[5], (ImageView)bindings[11]);
    // Views of the layout that are type-checked but not kept.
    ConstraintLayout reverseContainer = (ConstraintLayout)bindings[8];
    LinearLayout speedContainer = (LinearLayout)bindings[3];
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
    // Returns true for any nonzero flag, including the 1 set by the constructor, until V resets it
    // to 0.
    synchronized (this) {
      if (this.dirtyFlags == 0L) {
        return false;
      }
    } 
    return true;
  }
}
