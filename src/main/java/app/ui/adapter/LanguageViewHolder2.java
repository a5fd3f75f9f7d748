/*
 * Row holder for LanguageAdapter; its binding is assigned after construction in onCreateViewHolder
 * and is null until then.
 */
package app.ui.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.ads.AdHolder;

public final class LanguageViewHolder2 extends RecyclerView.ViewHolder {
    public AdHolder binding;

    public LanguageViewHolder2(View view) {
        super(view);
    }
}
