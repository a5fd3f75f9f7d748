/*
 * Passes the root view, the field count and the component straight to its superclass unchanged.
 */
package app.layoutbinding;

import android.view.View;

public abstract class ViewBindingBase extends androidx.databinding.d_2 {
  public ViewBindingBase(View view, int localFieldCount, Object bindingComponent) {
    super(view, localFieldCount, bindingComponent);
  }
}
