/*
 * Base for a binding that exposes one button from its layout, set once in the constructor and
 * never reassigned.
 */
package app.layoutbinding;

import android.view.View;
import android.widget.Button;

public abstract class ButtonBindingBase extends androidx.databinding.d_2 {
  public final Button closeButton;
  
  public ButtonBindingBase(View view, Button closeButton) {
    super(view, 0, null);
    this.closeButton = closeButton;
  }

}
