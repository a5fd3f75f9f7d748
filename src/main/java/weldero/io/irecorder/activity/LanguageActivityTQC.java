/*
 * Shows the language settings list, which is used both on first run and on later visits. onCreate
 * checks the required views, asks for notification permission on API 33 and up, builds
 * LanguageModel2 rows from the stored TAG_LANGUAGE value, and wires the back and done buttons
 * according to firstRunLazy. The default language, adapter and ad controller come from
 * SynchronizedLazy values, which are created at field init and resolved on first getValue. A
 * native ad is then loaded into its frame and an on_language event is logged. On first run the
 * back button is hidden and the system back press is ignored.
 */
package weldero.io.irecorder.activity;

import factories.LazyFactory;

import binding.LanguageBinding;

import app.splash.ActivityValueSupplier;
import app.splash.AdControllerSupplier;
import app.splash.BaseAdActivity;
import app.splash.ToolbarClickListener;

import app.ui.adapter.LanguageAdapter;
import app.ui.adapter.LanguageModel2;

import app.result.SynchronizedLazy;

import config.AdConfig;

import androidx.core.content.res.ResourcesCompat;

import android.content.SharedPreferences;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.analytics.FirebaseAnalytics;

import app.util3.CommonUtils;

import io.weldero.mobile.ads.base.NativeAdRequest;
import io.weldero.mobile.ads.interfaces.WeldeRoAdController;

import java.util.ArrayList;

import event.ActivityCallback;

import ad.util2.AdHelper;

import app.recorder.RecorderUtils;

import kotlin.jvm.internal.Intrinsics;

import weldero.io.irecorder.R;
import weldero.io.irecorder.ScreenCaptureApplication;

public final class LanguageActivityTQC extends BaseAdActivity {

    public static final int DEFAULT_VALUE = 0;

    public LanguageBinding binding;
    /**
     * Resolves to a Boolean on first read. True marks the first-run flow, which changes back
     * handling, back button visibility and the done button listener.
     */
    public final SynchronizedLazy firstRunLazy = LazyFactory.lazy(new ActivityValueSupplier(this, 0));

    public final ArrayList<LanguageModel2> languages = new ArrayList<>();

    /**
     * Filled from defaultLanguageLazy in onCreate, after the language list has been built.
     */
    public LanguageModel2 defaultLanguage;

    /**
     * Yields a LanguageModel2. Its first read in onCreate comes only after languages is populated.
     */
    public final SynchronizedLazy defaultLanguageLazy = LazyFactory.lazy(new ActivityValueSupplier(this, 1));
    /**
     * Yields the WeldeRoAdController that loads and shows the native ad in onCreate.
     */
    public final SynchronizedLazy adControllerLazy = LazyFactory.lazy(new AdControllerSupplier(0));

    public final ActivityCallback selectionListener = new ActivityCallback(this);

    public LanguageModel2 selectedLanguage;

    /**
     * Yields the LanguageAdapter. It is first read when the RecyclerView adapter is set, so that
     * is when it is created.
     */
    public final SynchronizedLazy adapterLazy = LazyFactory.lazy(new ActivityValueSupplier(this, 2));

    @Override
    public final void onBackPressed() {
        // During first run, back is consumed and nothing happens. Otherwise the normal back
        // behaviour runs.
        if (!((Boolean) firstRunLazy.getValue())) {
            super.onBackPressed();
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Views are checked one at a time with i holding the current id. The card view and
        // container are only checked for presence, while the other four views go into
        // LanguageBinding.
        View inflate = getLayoutInflater().inflate(2131558433, null, false);
        int i = 2131362010;
        LinearLayoutCompat linearLayoutCompat = (LinearLayoutCompat) AdHelper.findViewByIdRecursive(2131362010, inflate);
        if (linearLayoutCompat != null) {
            i = 2131362011;
            LinearLayoutCompat linearLayoutCompat2 = (LinearLayoutCompat) AdHelper.findViewByIdRecursive(2131362011, inflate);
            if (linearLayoutCompat2 != null) {
                i = R.id.cardView;
                if (((CardView) AdHelper.findViewByIdRecursive(R.id.cardView, inflate)) != null) {
                    i = R.id.container;
                    if (((RelativeLayout) AdHelper.findViewByIdRecursive(R.id.container, inflate)) != null) {
                        i = R.id.containerNative;
                        FrameLayout frameLayout = (FrameLayout) AdHelper.findViewByIdRecursive(R.id.containerNative, inflate);
                        if (frameLayout != null) {
                            i = R.id.rvListLanguage;
                            RecyclerView recyclerView = (RecyclerView) AdHelper.findViewByIdRecursive(R.id.rvListLanguage, inflate);
                            if (recyclerView != null) {
                                ConstraintLayout constraintLayout = (ConstraintLayout) inflate;
                                LanguageBinding languageBinding = new LanguageBinding();
                                languageBinding.doneButton = linearLayoutCompat;
                                languageBinding.backButton = linearLayoutCompat2;
                                languageBinding.nativeContainer = frameLayout;
                                languageBinding.languageList = recyclerView;
                                binding = languageBinding;
                                setContentView(constraintLayout);

                                // On API 33 and later, a check result other than 0
                                // (PERMISSION_GRANTED) triggers a notification permission request
                                // with code 1234. Earlier versions skip it because that runtime
                                // permission only exists from API 33.
                                if (Build.VERSION.SDK_INT >= 33 && CommonUtils.checkPermission(this, "android.permission.POST_NOTIFICATIONS") != 0) {
                                    CommonUtils.requestPermissionsCompat(this, new String[]{"android.permission.POST_NOTIFICATIONS"}, 1234);
                                }

                                // The back button always gets ToolbarClickListener mode 0; only
                                // its visibility differs between the two flows below.
                                LanguageBinding languageBinding2 = binding;
                                if (languageBinding2 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                ((LinearLayoutCompat) languageBinding2.backButton).setOnClickListener(new ToolbarClickListener(this, 0));

                                SharedPreferences sharedPreferences = RecorderUtils.settings;
                                if (sharedPreferences == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("settings");
                                    throw null;
                                }
                                // A missing value falls back to "default". Unlike the first-launch
                                // picker, "default" is kept as its own row here rather than being
                                // mapped to the device locale.
                                String currentLang = sharedPreferences.getString(
                                    "TAG_LANGUAGE",
                                    "default");

                                if (currentLang == null) {
                                    currentLang = "default";
                                }
                                //region add language
                                languages.add(new LanguageModel2("default", 2131231212, "Default", currentLang.equals("default")));
                                // Each row is checked only when its code equals the stored string
                                // exactly, so at most one row is checked. For example, a stored
                                // "vi" checks Vietnamese, and a stored code absent from this list
                                // leaves every row unchecked.
                                languages.add(new LanguageModel2("en", 2131231213, "English", currentLang.equals("en")));
                                languages.add(new LanguageModel2("de", 2131231216, "German", currentLang.equals("de")));
                                languages.add(new LanguageModel2("es", 2131231214, "Spanish", currentLang.equals("es")));
                                languages.add(new LanguageModel2("fr", 2131231215, "French", currentLang.equals("fr")));
                                languages.add(new LanguageModel2("hi", 2131231217, "Hindi", currentLang.equals("hi")));
                                languages.add(new LanguageModel2("ja", 2131231219, "Japanese", currentLang.equals("ja")));
                                languages.add(new LanguageModel2("pt", 2131231220, "Portuguese", currentLang.equals("pt")));
                                languages.add(new LanguageModel2("tr", 2131231223, "Turkish", currentLang.equals("tr")));
                                languages.add(new LanguageModel2("it", 2131231218, "Italian", currentLang.equals("it")));
                                languages.add(new LanguageModel2("ko", 2131231222, "Korean", currentLang.equals("ko")));
                                languages.add(new LanguageModel2("ar", 2131231221, "Arabic", currentLang.equals("ar")));
                                languages.add(new LanguageModel2("vi", 2131231224, "Vietnamese", currentLang.equals("vi")));
                                //endregion
                                defaultLanguage = (LanguageModel2) defaultLanguageLazy.getValue();
                                //region on first
                                if (((Boolean) firstRunLazy.getValue()).booleanValue()) {
                                    // First run: the back button is set to 8 (View.GONE) and the
                                    // done button uses listener mode 1.
                                    LanguageBinding languageBinding3 = binding;
                                    if (languageBinding3 == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    } else {
                                        ((LinearLayoutCompat) languageBinding3.backButton).setVisibility(8);
                                        LanguageBinding languageBinding5 = binding;
                                        if (languageBinding5 != null) {
                                            ((LinearLayoutCompat) languageBinding5.doneButton).setOnClickListener(new ToolbarClickListener(this, 1));
                                        } else {
                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                            throw null;
                                        }
                                    }
                                } else {
                                    // Later visits: the back button is set to 0 (View.VISIBLE) and
                                    // the done button uses listener mode 2.
                                    LanguageBinding languageBinding6 = binding;
                                    if (languageBinding6 == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    } else {
                                        ((LinearLayoutCompat) languageBinding6.backButton).setVisibility(0);
                                        LanguageBinding languageBinding7 = binding;
                                        if (languageBinding7 != null) {
                                            ((LinearLayoutCompat) languageBinding7.doneButton).setOnClickListener(new ToolbarClickListener(this, 2));
                                        } else {
                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                            throw null;
                                        }
                                    }
                                }

                                // Reading adapterLazy below creates the adapter, so it comes into
                                // being only after the rows and defaultLanguage are set.
                                LanguageBinding languageBinding8 = binding;
                                if (languageBinding8 != null) {
                                    ((RecyclerView) languageBinding8.languageList).setLayoutManager(new LinearLayoutManager(this));
                                    LanguageBinding languageBinding9 = binding;
                                    if (languageBinding9 != null) {
                                        ((RecyclerView) languageBinding9.languageList).setAdapter((LanguageAdapter) adapterLazy.getValue());
                                        WeldeRoAdController adController = (WeldeRoAdController) adControllerLazy.getValue();

                                        // A Medium native ad is requested unless
                                        // AdConfig.adsDisabled is set, in which case the Small
                                        // size is used.
                                        NativeAdRequest.Builder builder = new NativeAdRequest.Builder(this)
                                            .sizeType(!AdConfig.adsDisabled ? NativeAdRequest.Type.Medium : NativeAdRequest.Type.Small);

                                        Resources resources = getResources();
                                        // The call-to-action colour is read through
                                        // ResourcesCompat with a null theme, so the resource's own
                                        // value is used.
                                        NativeAdRequest.Builder builderWithColor = builder.colorCTA(ResourcesCompat.getColor(resources, 2131099749, null));

                                        LanguageBinding languageBinding10 = binding;
                                        if (languageBinding10 == null) {
                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                            throw null;
                                        }
                                        // The built request targets nativeContainer, so the ad the
                                        // controller loads is placed in that frame.
                                        adController.loadAndShow("YOUR_NATIVE_AD_UNIT_ID",
                                            builderWithColor.withView((FrameLayout) languageBinding10.nativeContainer).build());

                                        // Analytics are created on first use. After an
                                        // OutOfMemoryError the shared instance is dropped so that
                                        // a later call rebuilds it.
                                        try {
                                            if (RecorderUtils.analytics == null) {
                                                RecorderUtils.analytics = FirebaseAnalytics.getInstance(ScreenCaptureApplication.instance);
                                            }
                                            FirebaseAnalytics appAnalytics = RecorderUtils.analytics;
                                            Intrinsics.checkNotNull(appAnalytics);
                                            Bundle eventBundle = new Bundle();
                                            appAnalytics.logEvent("on_language", eventBundle);
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        } catch (OutOfMemoryError m) {
                                            RecorderUtils.analytics = null;
                                        }

                                        return;
                                    }
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                        }
                    }

                }
            }
        }
        // Reached when a required view is missing; i still holds its id, so the message names it.
        String resourceName = inflate.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
