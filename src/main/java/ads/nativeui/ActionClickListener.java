/*
 * Routes a view click to one of five behaviours picked by the action number given at construction,
 * with target and payload cast to the types that action expects. Actions 0 to 2 each take a URL,
 * from a NativeLink, from an IMA renderer's click info, or from a plain string, and pass it with a
 * context to openUrl. Action 3 stores the chosen language, reapplies it to the first-run language
 * activity, and refreshes that activity's texts and both list adapters. Any other number logs an
 * analytics event and opens the chosen recording in the video editor.
 */
package ads.nativeui;

import app.ui.adapter.LanguageListAdapter;
import app.ui.adapter.LanguageModel;
import app.ui.adapter.RecordingListAdapter;
import app.ui.VideoListFragment;
import views.FirstLanguageBinding;
import app.nativead.ImaAdRenderer;
import app.nativead.NativeAdBinder;
import app.recorder.RecorderUtils;
import model.VideoItem;
import runtime.NullChecks;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.analytics.FirebaseAnalytics;

import weldero.io.irecorder.ScreenCaptureApplication;
import weldero.io.irecorder.activity.EditVideoActivityTQC;
import weldero.io.irecorder.activity.FirstLanguageSelectionActivity;

/**
 * One class serves several click sites, so the action number and the runtime types of target and
 * payload must match; a mismatch only fails, with ClassCastException, when the view is clicked.
 */
public final class ActionClickListener implements View.OnClickListener {
    /**
     * Cases 0, 1, 2 and 3 each have their own branch; every other value, negative ones included,
     * takes the recording-editor branch.
     */
    public final int action;
    public final Object target;
    public final Object payload;

    /**
     * Arguments come in the order target, action, payload, which differs from the field order.
     */
    public ActionClickListener(Object target, int action, Object payload) {
        this.action = action;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public void onClick(View view) {
        switch (action) {
            case 0: {
                // Handle action 0: Open a URL using an implicit intent
                NativeAdRenderer nativeRenderer = (NativeAdRenderer) target;
                NullChecks.checkNotNullParameter(nativeRenderer, "this$0");
                NativeLink link = (NativeLink) payload;
                NullChecks.checkNotNullParameter(link, "$link");
                // The context for the intent is read from the renderer's own field, not from the
                // clicked view.
                Context openContext = nativeRenderer.context;
                NullChecks.checkNotNullParameter(openContext, "context");
                openUrl(openContext, link.url);
                break;
            }
            case 1: {
                // Handle action 1: Open a different URL with an implicit intent
                Context context = (Context) target;
                NullChecks.checkNotNullParameter(context, "$context");
                ImaAdRenderer adRenderer = (ImaAdRenderer) payload;
                NullChecks.checkNotNullParameter(adRenderer, "this$0");
                // Here the roles are swapped: target is the Context and payload is the renderer
                // whose info supplies clickUrl.
                openUrl(context, adRenderer.info.clickUrl);
                break;
            }
            case 2: {
                // Handle action 2: Open a URL with a different context
                NativeAdBinder adBinder = (NativeAdBinder) target;
                NullChecks.checkNotNullParameter(adBinder, "this$0");
                String link = (String) payload;
                NullChecks.checkNotNullParameter(link, "$link");
                Context otherContext = adBinder.context;
                NullChecks.checkNotNullParameter(otherContext, "context");
                openUrl(otherContext, link);
                break;
            }
            case 3: {
                // Handle action 3: Language selection and UI update
                LanguageListAdapter languageListAdapter = (LanguageListAdapter) target;
                FirstLanguageSelectionActivity currentActivity = languageListAdapter.activity;
                LanguageModel model = (LanguageModel) payload;
                // The activity's selected language is updated before anything is saved, so it
                // changes even if the save below throws.
                currentActivity.selectedLanguage = model;
                String languageCode = model.languageCode;
                SharedPreferences.Editor editor = RecorderUtils.settingsEditor;
                // A settings editor that was never set up ends the click with an exception instead
                // of skipping the save.
                if (editor == null) {
                    NullChecks.throwUninitializedProperty("editor");
                    throw null;
                }
                // commit writes synchronously and its boolean result is ignored; the language code
                // is stored under TAG_LANGUAGE.
                editor.putString("TAG_LANGUAGE", languageCode).commit();
                // Both texts below are fetched after applyLanguage, so any locale it sets on the
                // activity is used for them.
                RecorderUtils.applyLanguage(currentActivity);
                FirstLanguageBinding hubs = currentActivity.binding;

                if (hubs == null) {
                    NullChecks.throwUninitializedProperty("binding");
                    throw null;
                }
                String str = currentActivity.getString(2131951758);
                TextView textView = (TextView) hubs.items;
                textView.setText(str);
                // The binding is read and checked again before the second text is set.
                hubs = currentActivity.binding;
                if (hubs == null) {
                    NullChecks.throwUninitializedProperty("binding");
                    throw null;
                }
                String tutorialText = currentActivity.getString(2131951757);
                TextView tutorialTextView = (TextView) hubs.cache;
                tutorialTextView.setText(tutorialText);

                // Notify data change
                RecyclerView.Adapter adapter = currentActivity.adapter;
                if (adapter == null) {
                    NullChecks.throwUninitializedProperty("adapter");
                    throw null;
                }
                adapter.notifyDataSetChanged();

                // Update selection status
                for (Object language : languageListAdapter.languages) {
                    ((LanguageModel) language).isSelected = false;
                }
                model.isSelected = true;
                // The language adapter is refreshed after the flags change so its rows redraw with
                // the new selection.
                languageListAdapter.notifyDataSetChanged();
                break;
            }
            default: {
                // Open the selected recording in the video editor
                RecordingListAdapter recordingListAdapter = (RecordingListAdapter) target;
                // This call only dereferences the adapter, so a null target fails here before
                // anything is logged.
                recordingListAdapter.getClass();
                try {
                    // Initialize FirebaseAnalytics if not already initialized
                    if (RecorderUtils.analytics == null) {
                        RecorderUtils.analytics = FirebaseAnalytics.getInstance(ScreenCaptureApplication.instance);
                    }
                    FirebaseAnalytics analytics = RecorderUtils.analytics;
                    NullChecks.checkNotNull(analytics);
                    analytics.logEvent("action_edit_video", new Bundle());
                } catch (Exception e2) {
                    e2.printStackTrace();
                } catch (OutOfMemoryError e3) {
                    RecorderUtils.analytics = null;
                }

                // Edit video based on Android version
                int sdkVersion = Build.VERSION.SDK_INT;
                VideoItem videoItem = (VideoItem) payload;
                VideoListFragment fragment = recordingListAdapter.selectListener;
                if (sdkVersion >= 30) {
                    String title = videoItem.id;
                    fragment.getClass();
                    Intent intent = new Intent(fragment.context, EditVideoActivityTQC.class);
                    intent.putExtra("edit_video", title);
                    intent.putExtra("key_preview", false);
                    fragment.startActivityForResult(intent, 111);
                } else {
                    String title = videoItem.path;
                    fragment.getClass();
                    Intent intent = new Intent(fragment.context, EditVideoActivityTQC.class);
                    intent.putExtra("edit_video", title);
                    intent.putExtra("key_preview", false);
                    fragment.startActivityForResult(intent, 111);
                }
                break;
            }
        }
    }

    /**
     * Builds an ACTION_VIEW intent for the parsed URL with FLAG_ACTIVITY_NEW_TASK, which Android
     * needs when starting an activity from a non-activity context. If no installed app resolves
     * the intent, a short toast is shown instead and nothing is started.
     */
    private void openUrl(Context context, String url) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse(url));  // Set the parsed URL
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

        if (intent.resolveActivity(context.getPackageManager()) != null) { // Check if there's an app to handle the Intent
            context.startActivity(intent);
        } else {
            Toast.makeText(context, "No browser found to open the link.", Toast.LENGTH_SHORT).show(); // Handle no browser case
        }
    }
}
