// Stand-in for androidx.databinding's DataBinderMapper: turns an inflated layout into its binding.
package androidx.databinding;

import android.view.View;

public abstract class DataBinderMapper {
    /** Returns the binding made for layoutId around view, or null if the layout has none. */
    public abstract d_2 getDataBinder(View view, int layoutId);
}
