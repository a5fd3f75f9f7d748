/*
 * Holds the title, container and done icon of one language row, looked up once at creation, and
 * keeps the adapter for the row's click listener.
 */
package app.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;
import weldero.io.irecorder.R;

public final class LanguageViewHolder extends RecyclerView.ViewHolder {

    public final LanguageListAdapter adapter;


    public final LinearLayout container;


    public final ImageView iconView;


    public final TextView titleView;

    public LanguageViewHolder(LanguageListAdapter adapter, View view) {
        super(view);

        this.adapter = adapter;
      TextView findViewById = view.findViewById(R.id.infoTitle);
        // Each lookup fails at once if the row layout lacks that id, so binding never sees a null
        // view.
        Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(...)");
        this.titleView = findViewById;
      LinearLayout findViewById2 = view.findViewById(R.id.container);
        Intrinsics.checkNotNullExpressionValue(findViewById2, "findViewById(...)");
        this.container = findViewById2;
      ImageView findViewById3 = view.findViewById(R.id.imageDone);
        Intrinsics.checkNotNullExpressionValue(findViewById3, "findViewById(...)");
        this.iconView = findViewById3;
    }
}
