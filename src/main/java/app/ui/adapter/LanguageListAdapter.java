/*
 * Lists the languages followed by one extra continue-button row. A position inside the list is
 * view type 0, a language row; the position after it is type 1, the button. Language rows show the
 * title, a done icon and a selected state taken from isSelected, and their click listener receives
 * the model. The button's listener is tied to this adapter.
 */
package app.ui.adapter;

import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import weldero.io.irecorder.R;
import weldero.io.irecorder.activity.FirstLanguageSelectionActivity;
import kotlin.jvm.internal.Intrinsics;
import ads.nativeui.ActionClickListener;
import app.nativead.ViewClickListener;

public final class LanguageListAdapter extends RecyclerView.Adapter {


    public final FirstLanguageSelectionActivity activity;

    /**
     * Elements must be LanguageModel; binding casts them.
     */
    public final ArrayList languages;

    public final FirstLanguageSelectionActivity listener;

    public LanguageListAdapter(FirstLanguageSelectionActivity activity2,  ArrayList languageList,  FirstLanguageSelectionActivity listener2) {

        // Only the list is null-checked; activity is used later for inflation and string lookup.
        Intrinsics.checkNotNullParameter(languageList, "languageList");

        this.activity = activity2;
        this.languages = languageList;
        this.listener = listener2;
    }


    @Override
    public int getItemCount() {
        // One more than the list, for the button row, so an empty list still shows the button
        // alone.
        return this.languages.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        // E.g. with 3 languages, positions 0 to 2 are type 0 and position 3 is type 1.
        return position < this.languages.size() ? 0 : 1;
    }


    @Override
    public void onBindViewHolder( RecyclerView.ViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");

        if (holder instanceof LanguageViewHolder) {
             LanguageModel language = (LanguageModel) this.languages.get(position);
             LanguageViewHolder languageViewHolder = (LanguageViewHolder) holder;
            Intrinsics.checkNotNullParameter(language, "language");
            String languageTitle = language.languageTitle;
          languageViewHolder.titleView.setText(languageTitle);
            // Icon visibility and the container's selected state are both set on every bind, so a
            // reused row never keeps a previous language's state.
            languageViewHolder.iconView.setVisibility(language.isSelected ? View.VISIBLE : View.GONE);
            languageViewHolder.container.setSelected(language.isSelected);
            Log.d("LanguageDebug", "Binding: " + languageTitle + " - isSelected: " + language.isSelected);
            languageViewHolder.itemView.setOnClickListener(new ActionClickListener(languageViewHolder.adapter,3, language ));
        } else if (holder instanceof ButtonViewHolder) {
             ButtonViewHolder buttonViewHolder = (ButtonViewHolder) holder;
            LanguageListAdapter adapter = buttonViewHolder.adapter;
            // The button label is read from the activity's resources on each bind.
            String string = adapter.activity.getString(R.string.string_continue);
          AppCompatButton appCompatButton = buttonViewHolder.button;
            appCompatButton.setText(string);
            appCompatButton.setOnClickListener(new ViewClickListener(adapter,13));
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder( ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");

        if (viewType == 0) {
             View languageView = LayoutInflater.from(this.activity).inflate(R.layout.language_row_layout,parent,false);
            Intrinsics.checkNotNull(languageView);
            return new LanguageViewHolder(LanguageListAdapter.this,languageView);
        } else if (viewType == 1) {

             View buttonView = LayoutInflater.from(this.activity).inflate(R.layout.button_language_row_layout, parent, false);
            Intrinsics.checkNotNull(buttonView);
            return new ButtonViewHolder(LanguageListAdapter.this,buttonView);
        } else {
            // getItemViewType returns only 0 or 1, so this is reached only for a type it never
            // produces.
            throw new IllegalArgumentException("Invalid view type");
        }
    }
}
