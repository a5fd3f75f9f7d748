/*
 * Binds the main screen layout. The public constructor maps thirteen view ids to slots 1 to 13 of
 * a fourteen-slot array, with slot 0 holding the root ConstraintLayout, and the private
 * constructor hands ten of those views to MainBindingBase. A dirty flag, guarded by the instance
 * lock, is set to 1 at the end of construction, cleared by V and tested by W.
 */
package app.layoutbinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import weldero.io.irecorder.controller.CustomViewPager;

public final class MainBinding extends MainBindingBase {
  public static final SparseIntArray sViewIds;
  
  static {
    SparseIntArray sparseIntArray = new SparseIntArray();
    sViewIds = sparseIntArray;
    sparseIntArray.put(2131362762, 1);
    sViewIds.put(2131361939, 2);
    sViewIds.put(2131362756, 3);
    sViewIds.put(2131362755, 4);
    sViewIds.put(2131362381, 5);
    sViewIds.put(2131362468, 6);
    sViewIds.put(2131362843, 7);
    sViewIds.put(2131361975, 8);
    sViewIds.put(2131361981, 9);
    sViewIds.put(2131361980, 10);
    sViewIds.put(2131361962, 11);
    sViewIds.put(2131361976, 12);
    sViewIds.put(2131361878, 13);
  }
  
  public long dirtyFlags = -1L;
  
  public MainBinding(View view) {
    this(view, androidx.databinding.d_2.Y(view, 14, sViewIds));
  }
  
  // Takes the views mapped from the layout once, indexed as in sViewIds.
  private MainBinding(View view, Object[] bindings) {
    // Argument order follows MainBindingBase, not slot order: slot 13 becomes bottomCard, 2
    // contentFrame, 11 avatar, 8 leftDrawer, 12 bottomBar, 10 toolbarLayout, 6 bottomNav, 4
    // toolbarAlt, 3 toolbar and 7 viewPager. Swapping two indices of the same type, such as the
    // toolbars at 3 and 4, compiles and runs but binds the wrong view.
    super(view, (FrameLayout)bindings[13], (FrameLayout)bindings[2], (ImageView)bindings[11], (LinearLayout)bindings[8], (CardView)bindings[12], (CardView)bindings[10], (BottomNavigationView)bindings[6], (Toolbar)bindings[4], (Toolbar)bindings[3], (CustomViewPager)bindings[7]);
    // Views of the layout that are type-checked but not kept.
    LinearLayout rightDrawer = (LinearLayout)bindings[9];
    LottieAnimationView indicator = (LottieAnimationView)bindings[5];
    AppBarLayout container = (AppBarLayout)bindings[1];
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
