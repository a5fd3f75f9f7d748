/*
 * Handles three toolbar taps on the language screen, chosen by mode. Mode 0 goes back. Mode 1
 * stores the picked language code under TAG_LANGUAGE, or the activity's default language when
 * nothing is picked, and moves on to the slider. Any other mode stores the pick only when one
 * exists and then closes the screen. Values are written through RecorderUtils.settingsEditor with
 * commit, which saves them synchronously before the screen changes.
 */
package app.splash;

import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;

import app.recorder.RecorderUtils;
import app.ui.adapter.LanguageModel2;

import kotlin.jvm.internal.Intrinsics;

import weldero.io.irecorder.activity.LanguageActivityTQC;
import weldero.io.irecorder.activity.SliderActivity;

public final class ToolbarClickListener implements View.OnClickListener {
    public final int mode;
    public final LanguageActivityTQC activity;

    public ToolbarClickListener(LanguageActivityTQC languageActivityTQC, int i) {
        this.mode = i;
        this.activity = languageActivityTQC;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        LanguageActivityTQC languageActivityTQC = this.activity;
        switch (this.mode) {
            case 0:
                int i = LanguageActivityTQC.DEFAULT_VALUE;
                languageActivityTQC.onBackPressed();
                return;
            case 1:
                // A null selectedLanguage falls to the else branch, which saves the language from
                // defaultLanguageLazy instead.
                LanguageModel2 language = languageActivityTQC.selectedLanguage;
                if (language != null) {
                    String code = language.language;
                    // RecorderUtils.settingsEditor must be set up before this click, or the check below
                    // throws.
                    SharedPreferences.Editor editor = RecorderUtils.settingsEditor;
                    if (editor == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("editor");
                        throw null;
                    }
                    editor.putString("TAG_LANGUAGE", code).commit();
                    languageActivityTQC.startActivity(new Intent(languageActivityTQC, (Class<?>) SliderActivity.class));
                    languageActivityTQC.finish();
                } else {
                    // Saving the default here means TAG_LANGUAGE is written on both branches
                    // before the slider opens.
                    String code = ((LanguageModel2) languageActivityTQC.defaultLanguageLazy.getValue()).language;
                    SharedPreferences.Editor editor = RecorderUtils.settingsEditor;
                    if (editor == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("editor");
                        throw null;
                    }
                    editor.putString("TAG_LANGUAGE", code).commit();
                    languageActivityTQC.startActivity(new Intent(languageActivityTQC, (Class<?>) SliderActivity.class));
                    languageActivityTQC.finish();
                }
                return;
            default:
                // With no pick, the screen closes and the stored TAG_LANGUAGE keeps its previous
                // value.
                LanguageModel2 selected = languageActivityTQC.selectedLanguage;
                if (selected != null) {
                    String code = selected.language;
                    SharedPreferences.Editor editor = RecorderUtils.settingsEditor;
                    if (editor == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("editor");
                        throw null;
                    }
                    editor.putString("TAG_LANGUAGE", code).commit();
                    // Unlike mode 1, no new screen is started; the activity just finishes.
                    languageActivityTQC.finish();
                } else {
                    languageActivityTQC.finish();
                }
                return;
        }
    }
}
