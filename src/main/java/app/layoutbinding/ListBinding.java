/*
 * Binds a list layout. The public constructor collects eight view slots by id, and the private one
 * passes the button, the recycler and two constraint layouts up to ListBindingBase. It then sets a
 * dirty flag that V clears and W tests.
 */
package app.layoutbinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

public final class ListBinding extends ListBindingBase {
  public static final SparseIntArray sViewIds;
  
  static {
    SparseIntArray sparseIntArray = new SparseIntArray();
    sViewIds = sparseIntArray;
    sparseIntArray.put(2131362824, 1);
    sViewIds.put(2131362833, 2);
    sViewIds.put(2131362736, 3);
    sViewIds.put(2131362691, 4);
    sViewIds.put(2131361933, 5);
    sViewIds.put(2131362830, 6);
    sViewIds.put(2131362278, 7);
  }
  
  public long dirtyFlags = -1L;
  
  public ListBinding(View view) {
    this(view, androidx.databinding.d_2.Y(view, 8, sViewIds));
  }
  
  // Takes the views mapped from the layout once, indexed as in sViewIds.
  private ListBinding(View view, Object[] bindings) {
    // Slots are taken out of id order: slot 5 becomes actionButton, 1 recyclerView, 6
    // contentLayout and 2 footerLayout. A view of another type at any of these slots throws
    // ClassCastException here.
    super(view, (Button)bindings[5], (RecyclerView)bindings[1], (ConstraintLayout)bindings[6], (ConstraintLayout)bindings[2]);
    // Views of the layout that are type-checked but not kept.
    ImageView imageView = (ImageView)bindings[7];
    TextView bottomSubtext = (TextView)bindings[4];
    TextView subtext = (TextView)bindings[3];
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
    // Reads the flag under the same lock that V writes it with.
    synchronized (this) {
      if (this.dirtyFlags == 0L) {
        return false;
      }
    } 
    return true;
  }
}
