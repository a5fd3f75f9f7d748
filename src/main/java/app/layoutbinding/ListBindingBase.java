/*
 * Holds four views of a list layout as final public fields that callers reach directly. The
 * constructor takes them in the order button, recycler, content, footer, which is not the order
 * the fields are declared in.
 */
package app.layoutbinding;

import android.view.View;
import android.widget.Button;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ListBindingBase extends androidx.databinding.d_2 {
  public final Button actionButton;
  
  public final ConstraintLayout contentLayout;
  
  public final ConstraintLayout footerLayout;
  
  public final RecyclerView recyclerView;
  
  public ListBindingBase(View view, Button actionButton, RecyclerView recyclerView, ConstraintLayout contentLayout, ConstraintLayout footerLayout) {
    super(view, 0, null);
    this.actionButton = actionButton;
    this.recyclerView = recyclerView;
    this.contentLayout = contentLayout;
    this.footerLayout = footerLayout;
  }
}
