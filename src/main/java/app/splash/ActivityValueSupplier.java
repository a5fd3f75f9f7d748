/*
 * Supplies one value taken from an activity, with the kind chosen by the type fixed at
 * construction. Type 0 tells whether the language screen was started from the splash screen, type
 * 1 gives the selected language, and type 2 builds a new LanguageAdapter over the language list.
 * Any other type calls reportFullyDrawn and yields null. Types 0 to 2 cast the activity to
 * LanguageActivityTQC, so they need that activity; the default case works with any
 * ComponentActivity.
 */
package app.splash;

import androidx.activity.ComponentActivity;

import java.util.Iterator;

import app.ui.adapter.LanguageAdapter;
import app.ui.adapter.LanguageModel2;
import kotlin.jvm.functions.Function0;
import weldero.io.irecorder.activity.LanguageActivityTQC;

public final class ActivityValueSupplier implements Function0 {
    public final ComponentActivity activity;
    public final int type;

    public ActivityValueSupplier(ComponentActivity componentActivity, int which) {
        this.type = which;
        this.activity = componentActivity;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        LanguageActivityTQC languageActivityTQC;
        Object obj;
        Object obj2 = this.activity;
        switch (this.type) {
            case 0:
                int defaultValue = LanguageActivityTQC.DEFAULT_VALUE;
                // The IS_START_FROM_SPLASH intent extra is read with false as its default, so a
                // missing extra counts as not started from the splash screen.
                return Boolean.valueOf(((LanguageActivityTQC) obj2).getIntent().getBooleanExtra("IS_START_FROM_SPLASH", false));
            case 1:
                LanguageActivityTQC languageActivityTQC2 = (LanguageActivityTQC) obj2;
                // Linear search for the first entry whose isSelected is set; when no entry is
                // selected, obj ends as null and the entry at index 0 is returned instead.
                Iterator it = languageActivityTQC2.languages.iterator();
                while (true) {
                    if (!it.hasNext()) {
                        obj = null;
                        break;
                    }
                    obj = it.next();
                    if (((LanguageModel2) obj).isSelected) {
                        break;
                    }
                }
                LanguageModel2 languageModel2 = (LanguageModel2) obj;
                return languageModel2 == null ? (LanguageModel2) languageActivityTQC2.languages.get(0) : languageModel2;
            case 2:
                languageActivityTQC = (LanguageActivityTQC) obj2;
                // The adapter shares the activity's languages list and selectionListener rather
                // than getting copies of them.
                return new LanguageAdapter(languageActivityTQC, languageActivityTQC.languages, languageActivityTQC.selectionListener);
            default:
                ((ComponentActivity) obj2).reportFullyDrawn();
                return null;
        }
    }
}
