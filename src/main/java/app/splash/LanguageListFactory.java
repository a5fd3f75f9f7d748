/*
 * Builds one of three objects for the splash screen's language picker, chosen by mode: the picked
 * language, a list adapter, or a popup window. All three work on the activity's shared cachedItems
 * list. The default mode fills that list from the saved TAG_LANGUAGE setting and wraps a
 * RecyclerView in the popup, while mode 0 reads the list back. The list must therefore be filled
 * before mode 0 runs, or get(0) throws on an empty list.
 */
package app.splash;

import android.content.SharedPreferences;
import android.view.View;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.recorder.RecorderUtils;
import app.ui.adapter.LanguageAdapter2;
import app.ui.adapter.LanguageModel2;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import weldero.io.irecorder.activity.SplashActivityTQC;

public final class LanguageListFactory implements Function0 {
    public final int mode;
    public final SplashActivityTQC activity;

    public LanguageListFactory(SplashActivityTQC splashActivityTQC, int i) {
        this.mode = i;
        this.activity = splashActivityTQC;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Stays null when no entry has isSelected set, which leads to the fallback below.
        Object selected = null;
        SplashActivityTQC splashActivityTQC = this.activity;
        switch (this.mode) {
            case 0:
                Iterator it = splashActivityTQC.cachedItems.iterator();
                while (true) {
                    if (!it.hasNext()) {
                        break;
                    }
                    Object next = it.next();
                    if (((LanguageModel2) next).isSelected) {
                        selected = next;
                        break;
                    }
                }
                LanguageModel2 language = (LanguageModel2) selected;
                // Falls back to the first entry; after the default branch has run that is the
                // "default" item, so a stored code such as "xx" that matches no entry yields
                // "default".
                return language == null ? (LanguageModel2) splashActivityTQC.cachedItems.get(0) : language;
            case 1:
                // The adapter receives the activity's cachedItems list together with its
                // reloadAction.
                return new LanguageAdapter2(splashActivityTQC, splashActivityTQC.cachedItems, splashActivityTQC.reloadAction);
            default:
                int i = SplashActivityTQC.DEFAULT_VALUE;
                SharedPreferences sharedPreferences = RecorderUtils.settings;
                // settings must already be set up; otherwise this throws an
                // UninitializedPropertyAccessException before anything is added to the list.
                if (sharedPreferences == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("settings");
                    throw null;
                }
                String string = sharedPreferences.getString("TAG_LANGUAGE", "default");
                if (string == null) {
                    string = "default";
                }
                ArrayList arrayList = splashActivityTQC.cachedItems;
                // Each call appends thirteen entries without clearing the list, so running this
                // branch twice leaves duplicates. Only the entry whose code equals the stored
                // value is marked selected: a stored "de" marks German and nothing else.
                arrayList.add(new LanguageModel2("default", 2131231212, "Default", string.equals("default")));
                arrayList.add(new LanguageModel2("en", 2131231213, "English", string.equals("en")));
                arrayList.add(new LanguageModel2("de", 2131231216, "German", string.equals("de")));
                arrayList.add(new LanguageModel2("es", 2131231214, "Spanish", string.equals("es")));
                arrayList.add(new LanguageModel2("fr", 2131231215, "French", string.equals("fr")));
                arrayList.add(new LanguageModel2("hi", 2131231217, "Hindi", string.equals("hi")));
                arrayList.add(new LanguageModel2("ja", 2131231219, "Japanese", string.equals("ja")));
                arrayList.add(new LanguageModel2("pt", 2131231220, "Portuguese", string.equals("pt")));
                arrayList.add(new LanguageModel2("tr", 2131231223, "Turkish", string.equals("tr")));
                arrayList.add(new LanguageModel2("it", 2131231218, "Italian", string.equals("it")));
                arrayList.add(new LanguageModel2("ko", 2131231222, "Korean", string.equals("ko")));
                arrayList.add(new LanguageModel2("ar", 2131231221, "Arabic", string.equals("ar")));
                arrayList.add(new LanguageModel2("vi", 2131231224, "Vietnamese", string.equals("vi")));
                // Resolves the lazily selected language once the list is filled
                splashActivityTQC.selectedLanguage.getValue();
                View popupView = splashActivityTQC.getLayoutInflater().inflate(2131558653, null);
                RecyclerView recyclerView = (RecyclerView) popupView.findViewById(2131362557);
                recyclerView.setLayoutManager(new LinearLayoutManager(splashActivityTQC));
                recyclerView.setAdapter((LanguageAdapter2) splashActivityTQC.languageAdapter.getValue());
                // -2 is WRAP_CONTENT for both width and height; the final true makes the popup
                // focusable.
                return new PopupWindow(popupView, -2, -2, true);
        }
    }
}
