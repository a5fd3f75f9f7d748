/*
 * Holder for the trailing continue-button row of the language list; it keeps the adapter so
 * binding can reach its activity.
 */
package app.ui.adapter;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;
import weldero.io.irecorder.R;

public final class ButtonViewHolder extends RecyclerView.ViewHolder {


    public final LanguageListAdapter adapter;

    public final AppCompatButton button;

    public ButtonViewHolder( LanguageListAdapter adapter, View view) {
        super(view);

        this.adapter = adapter;
        AppCompatButton findViewById = view.findViewById(R.id.buttonContinue);
        // Fails at creation, not at bind time, if the layout has no buttonContinue view.
        Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(...)");
        this.button =  findViewById;
    }
}
