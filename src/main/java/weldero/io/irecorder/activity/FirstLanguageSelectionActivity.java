/*
 * Shows the first-launch language picker. onCreate checks every required view, fills
 * FirstLanguageBinding, then builds the language rows from the stored TAG_LANGUAGE setting. The
 * row that matches the current language starts checked, or the first row when none matches, and
 * selectedLanguage points at it. The rows go to a LanguageListAdapter on a vertical RecyclerView,
 * and a NativeAdLoaderRunnable is posted one second later on the main thread. Back presses do
 * nothing on this screen.
 */
package weldero.io.irecorder.activity;

import app.splash.BaseAdActivity;

import app.splash.NativeAdLoaderRunnable;

import app.ui.adapter.LanguageListAdapter;
import app.ui.adapter.LanguageModel;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import ad.util2.AdHelper;

import app.recorder.RecorderUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;

import weldero.io.irecorder.R;

import views.FirstLanguageBinding;

public final class FirstLanguageSelectionActivity extends BaseAdActivity {

    public static final int DEFAULT_VALUE = 0;

    /**
     * Set once in onCreate. Its context field holds the native ad frame, lock holds the language
     * list, and items and cache hold the two text views.
     */
    public FirstLanguageBinding binding;
    /**
     * One entry per offered language, in display order. The adapter is built over this same list
     * object.
     */
    public final ArrayList<LanguageModel> languages = new ArrayList<>();
    public LanguageListAdapter adapter;
    /**
     * The row left checked when onCreate finishes. It is the first row when the stored language
     * matches no entry.
     */
    public LanguageModel selectedLanguage;

    /**
     * Empty override, so pressing back leaves the activity open.
     */
    @Override
    public final void onBackPressed() {
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);

        // Each required view is looked up in turn and i tracks the id being checked, so a missing
        // view falls through to the exception at the end.
        View inflate = getLayoutInflater().inflate(2131558430, null, false);
        int i = R.id.btnNext;
        ImageView imageView = (ImageView) AdHelper.findViewByIdRecursive(R.id.btnNext, inflate);
        if (imageView != null) {
            i = R.id.container_native;
            FrameLayout frameLayout = (FrameLayout) AdHelper.findViewByIdRecursive(R.id.container_native, inflate);
            if (frameLayout != null) {
                i = R.id.rvLanguages;
                RecyclerView recyclerView = (RecyclerView) AdHelper.findViewByIdRecursive(R.id.rvLanguages, inflate);
                if (recyclerView != null) {
                    i = R.id.tvHelloLanguage;
                    TextView textView = (TextView) AdHelper.findViewByIdRecursive(R.id.tvHelloLanguage, inflate);
                    if (textView != null) {
                        i = R.id.tvYouCanChange;
                        TextView textView2 = (TextView) AdHelper.findViewByIdRecursive(R.id.tvYouCanChange, inflate);
                        if (textView2 != null) {
                            // The inflated root is a LinearLayout, and it becomes the content view
                            // once the binding is filled.
                            LinearLayout linearLayout = (LinearLayout) inflate;
                            FirstLanguageBinding fromMTop = new FirstLanguageBinding();
                            fromMTop.context = frameLayout;
                            fromMTop.lock = recyclerView;
                            fromMTop.items = textView;
                            fromMTop.cache = textView2;
                            binding = fromMTop;

                            setContentView(linearLayout);

                            // RecorderUtils.settings must be initialized before this screen opens,
                            // or an UninitializedPropertyAccessException is thrown here.
                            SharedPreferences sharedPreferences = RecorderUtils.settings;
                            if (sharedPreferences == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("settings");
                                throw null;
                            }
                            String currentLang = sharedPreferences.getString("TAG_LANGUAGE", "default");

                            // A null value and the literal "default" both resolve to the device
                            // locale's language code. For example, a stored "default" on a device
                            // set to French gives "fr", which checks the Français row.
                            if (currentLang == null) {
                                currentLang = "default";
                            }
                            if (currentLang.equals("default")) {
                                currentLang = Locale.getDefault().getLanguage();
                            }

                            //region : add language
                            languages.add(new LanguageModel("en", "English (United States)", Intrinsics.areEqual(currentLang, "en")));
                            // Both English rows use code "en". Only the United States row is
                            // flagged for "en", so a single entry starts checked.
                            languages.add(new LanguageModel("en", "English (British)", false));
                            // Each row is checked only when its code equals currentLang exactly,
                            // and the codes flagged this way are distinct, so at most one row
                            // starts checked.
                            languages.add(new LanguageModel("vi", "Tiếng Việt", Intrinsics.areEqual(currentLang, "vi")));
                            languages.add(new LanguageModel("es", "Español", Intrinsics.areEqual(currentLang, "es")));
                            languages.add(new LanguageModel("gl", "Galego", Intrinsics.areEqual(currentLang, "gl")));
                            languages.add(new LanguageModel("de", "Deutsch", Intrinsics.areEqual(currentLang, "de")));
                            languages.add(new LanguageModel("el", "Ελληνικά", Intrinsics.areEqual(currentLang, "el")));
                            languages.add(new LanguageModel("fr", "Français", Intrinsics.areEqual(currentLang, "fr")));
                            languages.add(new LanguageModel("ja", "日本語", Intrinsics.areEqual(currentLang, "ja")));

                            //region : log languages
                            int i_ = 0;
                            // Writes each row's index, code, title and flag to the debug log. The
                            // counter i_ only goes negative, and so only reaches the overflow
                            // branch, if the int wraps.
                            for (LanguageModel language : languages) {
                                int i2 = i_ + 1;
                                if (i_ >= 0) {
                                    String languageCode = language.languageCode;
                                    boolean isSelected = language.isSelected;
                                    Log.d("LanguageDebug", "Language[" + i_ + "]: " + languageCode + " - " + language.languageTitle + " - isSelected: " + isSelected);
                                    i_ = i2;
                                } else {
                                    throw new ArithmeticException("Index overflow has happened.");
                                }
                            }

                            // Takes the first checked row, if there is one.
                            Iterator<LanguageModel> it = languages.iterator();
                            LanguageModel selectedLang = null;
                            while (it.hasNext()) {
                                Object next = it.next();
                                if (((LanguageModel) next).isSelected) {
                                    selectedLang = (LanguageModel) next;
                                    break;
                                }
                            }

                            selectedLanguage = selectedLang;
                            // No row matched, for example with a device locale of "zh". The first
                            // row, English (United States), then becomes both checked and
                            // selected.
                            if (selectedLanguage == null) {
                                LanguageModel defaultLang = languages.get(0);
                                selectedLanguage = defaultLang;
                                if (defaultLang != null) {
                                    defaultLang.isSelected = true;
                                }
                            }

                            // The adapter shares the languages list, so the isSelected change
                            // above is visible when the rows first bind.
                            adapter = new LanguageListAdapter(this,languages,this);

                            FirstLanguageBinding fromMTop2 = binding;
                            if (fromMTop2 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            RecyclerView recyclerView2 = (RecyclerView) fromMTop2.lock;
                            // A LinearLayoutManager stacks the rows vertically.
                            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
                            recyclerView2.setLayoutManager(linearLayoutManager);

                            FirstLanguageBinding fromMTop3 = binding;
                            if (fromMTop3 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            LanguageListAdapter languageListAdapter = adapter;
                            if (languageListAdapter == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("adapter");
                                throw null;
                            }
                            ((RecyclerView) fromMTop3.lock).setAdapter(languageListAdapter);

                            // Native ad loading is deferred by 1000 ms on the main looper, so it
                            // runs after onCreate has returned and the list adapter is attached.
                            new Handler(Looper.getMainLooper()).postDelayed(new NativeAdLoaderRunnable(this, 0), 1000L);
                            return;
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null. Because i still holds that view's id, the
        // message names the first missing view.
        String resourceName = inflate.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
