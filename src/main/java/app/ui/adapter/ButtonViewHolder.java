package app.ui.adapter;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.RecyclerView;

import app.runtime.NullChecks;
import weldero.io.irecorder.R;

/**
 * Holder for the trailing Continue button row.
 */
public final class ButtonViewHolder extends RecyclerView.ViewHolder {


    public final LanguageListAdapter adapter;

    public final AppCompatButton button;

    public ButtonViewHolder( LanguageListAdapter adapter, View view) {
        super(view);

        this.adapter = adapter;
        AppCompatButton findViewById = view.findViewById(R.id.buttonContinue);
        // Throws when the layout has no buttonContinue view.
        NullChecks.checkNotNullExpression(findViewById, "findViewById(...)");
        this.button =  findViewById;
    }
}
