/*
 * Abstract base holding a FrameLayout and a ConstraintLayout in final fields; MainScreenBinding
 * supplies both from its bindings array, and 0 and null go to the d_2 constructor.
 */
package app.layoutbinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

public abstract class ContainerBinding extends androidx.databinding.d_2 {
    public final FrameLayout container;
    public final ConstraintLayout controls;
    public ContainerBinding(View root, FrameLayout container, ConstraintLayout controls) {
        super(root, 0, null);
        this.container = container;
        this.controls = controls;
    }
}
