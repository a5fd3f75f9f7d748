/*
 * Row holder whose binding field LanguageAdapter2 fills right after construction.
 */
package app.ui.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.ads.ExpressVideoListener;

public final class LanguageViewHolder3 extends RecyclerView.ViewHolder {
    public ExpressVideoListener binding;

    public LanguageViewHolder3(View view) {
        super(view);
    }
}
