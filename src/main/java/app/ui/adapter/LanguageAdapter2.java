/*
 * Shows the language choices in a RecyclerView, each row with a flag, a title and a background
 * that marks the selected row. onCreateViewHolder inflates a row and wraps its views in an
 * ExpressVideoListener binding held by a LanguageViewHolder3. onBindViewHolder fills that binding
 * from the model at the position and attaches a click listener carrying this adapter, the position
 * and the model. The list is used in place, so later changes show after the matching notify call.
 */
package app.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.Locale;

import app.ads.dislike.AdComponent;
import app.ads.ExpressVideoListener;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;
import ad.util2.AdHelper;
import weldero.io.irecorder.R;

/**
 * Language list. Which row is selected is stored only in each LanguageModel2.isSelected flag, and
 * ScanSelectionAction and SelectLanguageAction2 change it.
 */
public final class LanguageAdapter2 extends RecyclerView.Adapter {
    public final Context context;
    /**
     * Held by reference; getItemCount and every bind read it directly, so an edit needs a notify
     * call before the rows reflect it.
     */
    public final ArrayList languages;
    /**
     * SelectLanguageAction2 casts this listener's target to SplashActivityTQC when a language is
     * picked.
     */
    public final AdComponent listener;
    public final CoroutineScope mainScope;
    public final CoroutineScope ioScope;

    public LanguageAdapter2(Context context, ArrayList languages, AdComponent listener) {
        super();
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(languages, "listLanguageModelTQC");
        Intrinsics.checkNotNullParameter(listener, "listener");
        this.context = context;
        this.languages = languages;
        this.listener = listener;
        // Both scopes share one SupervisorJob, so cancelling that job stops work in both, while
        // one failing child does not cancel the others.
        CompletableJob job = SupervisorKt.SupervisorJob(null);
        this.mainScope = CoroutineScopeKt.CoroutineScope(Dispatchers.getMain().plus(job));
        this.ioScope = CoroutineScopeKt.CoroutineScope(Dispatchers.getIO().plus(job));
    }

    @Override
    public final int getItemCount() {
        return languages.size();
    }

    @Override
    public final void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        LanguageModel2 item = (LanguageModel2) this.languages.get(position);
        ExpressVideoListener binding = ((LanguageViewHolder3) holder).binding;
        if (binding == null) {
            return;
        }
        String displayLanguage;
        // The literal code default maps to a string resource; any other code, for example fr,
        // becomes a Locale whose name is given in the device's current language.
        if (item.language.equals("default")) {
            displayLanguage = context.getString(R.string.language_default);
        } else {
            Locale locale = new Locale(item.language);
            displayLanguage = locale.getDisplayLanguage();
        }
        TextView titleText = (TextView) binding.titleText;
        // Server rows show their own title; otherwise the locale name is used, and an empty name
        // clears the text so a recycled row keeps no old title.
        if (item.isServer) {
            titleText.setText(item.languageTitle);
        } else if (!TextUtils.isEmpty(displayLanguage)) {
            titleText.setText(displayLanguage);
        } else {
            titleText.setText("");
        }
        View container = (LinearLayout) binding.container;
        if (item.isSelected) {
            container.setBackgroundResource(R.drawable.select_item_bg);
        } else {
            container.setBackgroundResource(R.drawable.mix_switch_bg_normal);
        }
        ImageView flagImage = (ImageView) binding.flagImage;
        // A flag of -1 means there is no bundled drawable, so the image is loaded from urlImage;
        // for a drawable, the view's Glide request is cleared first so a pending URL load from a
        // recycled row cannot overwrite it.
        if (item.flag != -1) {
            Glide.with(context).clear(flagImage);
            flagImage.setImageResource(item.flag);
        } else {
            Glide.with(context).load(item.urlImage).into(flagImage);
        }
        holder.itemView.setOnClickListener(new LanguageItemClickListener(this, position, item, 1));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view = inflater.inflate(R.layout.express_language_list, parent, false);
        // The ID named in the error starts as flagImage and switches to titleText only when the
        // flag view exists but the title view does not.
        int missingId = R.id.flagImage;
        ImageView flagImage = (ImageView) AdHelper.findViewByIdRecursive(R.id.flagImage, view);
        if (flagImage != null) {
            // The inflated root serves as the container whose background marks the selection.
            LinearLayout root = (LinearLayout) view;
            TextView titleText = (TextView) AdHelper.findViewByIdRecursive(R.id.titleText, view);
            if (titleText != null) {
                ExpressVideoListener binding = new ExpressVideoListener();
                binding.flagImage = flagImage;
                binding.container = root;
                binding.titleText = titleText;
                LanguageViewHolder3 holder = new LanguageViewHolder3(root);
                holder.binding = binding;
                return holder;
            }
            missingId = R.id.titleText;
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }
}
