/*
 * Abstract base holding a Button, a RecyclerView and two ConstraintLayouts in final fields set
 * once by its constructor. ToolbarRowBinding fills them from slots 5, 1, 6 and 2 of its bindings
 * array, and 0 and null go to the d_2 constructor.
 */
package app.layoutbinding;

import android.view.View;
import android.widget.Button;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerBinding extends androidx.databinding.d_2 {
    public final Button button;
    public final RecyclerView recycler;
    public final ConstraintLayout topLayout;
    public final ConstraintLayout bottomLayout;
    public RecyclerBinding(View root, Button button, RecyclerView recycler, ConstraintLayout topLayout, ConstraintLayout bottomLayout) {
        super(root, 0, null);
        this.button = button;
        this.recycler = recycler;
        this.topLayout = topLayout;
        this.bottomLayout = bottomLayout;
    }
}
