/*
 * Shows LanguageModel2 rows in a RecyclerView with each language's name, its flag and a
 * highlighted look when selected. Each bound row gets a LanguageItemClickListener that starts the
 * selection work on ioScope, and that work posts list changes back on uiScope. Both scopes share
 * one supervisor job, so a failing coroutine does not cancel the others. The languages list is
 * stored by reference, and the coroutine actions read and change its entries in place.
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

import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;
import app.ads.AdHolder;
import androidx.core.content.ContextCompat;
import event.ActivityCallback;
import kotlinx.coroutines.internal.ContextScope;
import kotlinx.coroutines.internal.MainDispatcherLoader;
import weldero.io.irecorder.R;
import ad.util2.AdHelper;

import java.util.ArrayList;
import java.util.Locale;

public final class LanguageAdapter extends RecyclerView.Adapter {
    public final ContextScope uiScope;
    public final ContextScope ioScope;

    public final Context context;
    public final ArrayList languages;
    public final ActivityCallback listener;

    public LanguageAdapter(
            Context context,
            ArrayList listLanguageModel,
            ActivityCallback listener) {
        super();
        this.context = context;
        this.languages = listLanguageModel;
        this.listener = listener;
        // Parent job of both scopes below, so coroutines launched on either belong to the same
        // job.
        CompletableJob supervisorJob = SupervisorKt.SupervisorJob(null);

        this.uiScope = (ContextScope) CoroutineScopeKt.CoroutineScope(MainDispatcherLoader.dispatcher.plus(supervisorJob));
        this.ioScope = (ContextScope) CoroutineScopeKt.CoroutineScope(Dispatchers.getIO().plus(supervisorJob));
    }

    @Override
    public int getItemCount() {
        return this.languages.size();
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        LanguageViewHolder2 languageViewHolder = (LanguageViewHolder2) holder;
        final LanguageModel2 language = (LanguageModel2) this.languages.get(position);
        AdHolder binding = languageViewHolder.binding;
        if (binding != null) {
            String languageName;
            // The code "default" shows a localized string resource; any other code, such as "fr",
            // becomes a display name through Locale, in the device's current language.
            if (language.language.equals("default")) {
                languageName = this.context.getString(R.string.mid_system_online);
            } else {
                languageName = new Locale(language.language).getDisplayLanguage();
            }
            // Both branches set the text, so a recycled view never keeps the label from its
            // previous binding.
            if (!TextUtils.isEmpty(languageName)) {
                ((TextView)binding.third).setText(languageName);
            } else {
                ((TextView)binding.third).setText("");
            }

            int backgroundId;
            // Selection state sets both the text color and the background, and each branch sets
            // both, so a recycled row always loses the other state's look.
            if (language.isSelected) {
                ((TextView) binding.third).setTextColor(ContextCompat.getColor(this.context, R.color.bg_down_color));
                LinearLayout relativeLayout = (LinearLayout) binding.second;
                backgroundId = R.drawable.bg_icon_selected;
                relativeLayout.setBackgroundResource(backgroundId);
            } else {
                ((TextView) binding.third).setTextColor(ContextCompat.getColor(this.context, R.color.txt_color));
                ((LinearLayout) binding.second).setBackgroundResource(R.drawable.bg_icon_unselected);
            }

            ((ImageView) binding.first).setImageResource(language.flag);

            // Kind 0 sends the click down the LanguageAdapter path; the position captured here is
            // the position at bind time.
            View.OnClickListener listener = new LanguageItemClickListener(this, position, language, 0);
            languageViewHolder.itemView.setOnClickListener(listener);
        }

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The root view itself is the background container, so the root of item_language must be a
        // LinearLayout or the cast below throws.
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_language, parent, false);
        int viewId = R.id.primary;
        ImageView primary = (ImageView) AdHelper.findViewByIdRecursive(R.id.primary, v);
        if (primary != null) {
            viewId = R.id.tertiary;
            TextView tertiary = (TextView) AdHelper.findViewByIdRecursive(R.id.tertiary, v);
            if (tertiary != null) {
                LinearLayout secondary = (LinearLayout) v;
                // onBindViewHolder reads the image from binding.first, the container from
                // binding.second and the text from binding.third.
                AdHolder binding = new AdHolder(tertiary, primary, secondary, 0);
                LanguageViewHolder2 holder = new LanguageViewHolder2(secondary);
                holder.binding = binding;
                return holder;
            }
        }
        // viewId names the first lookup that failed: primary if the image is missing, tertiary if
        // the text is, and the message reports that resource name.
        String errorMessage = "Missing required view with ID: ".concat(v.getResources().getResourceName(viewId));
        throw new NullPointerException(errorMessage);
    }

}
