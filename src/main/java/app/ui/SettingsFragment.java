/*
 * Settings screen for recording: each row of the bound layout opens a single-choice dialog,
 * toggles a switch or opens a text prompt, and the chosen values live in the "screen_record"
 * shared preferences, partly through OrientationPrefs. onCreateView inflates the layout into
 * binding, and setupViews registers this fragment on the rows and fills each label from stored
 * values. onClick dispatches on which row was tapped. ChoiceClickListener writes dialog picks and
 * updates the same labels, so both paths must agree on string arrays, keys and defaults.
 * onViewCreated separately records the display's aspect ratio.
 */
package app.ui;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.firebase.analytics.FirebaseAnalytics;

import ad.viewability.GeneralUtils;
import androidx.appcompat.app.AlertDialog;
import app.editor.AdFragment;
import app.layoutbinding.AbstractSettingsBinding;
import prefs.OrientationPrefs;
import app.recorder.RecorderUtils;
import app.recorder.RecorderUtils2;
import app.splash.DialogDismissListener;
import kotlin.jvm.internal.Intrinsics;

import weldero.io.irecorder.R;
import weldero.io.irecorder.ScreenCaptureApplication;

public class SettingsFragment extends AdFragment implements View.OnClickListener {
    /**
     * Set in onCreateView. onClick, setupViews and both listener classes reach the rows and labels
     * through it, so none of them may run before the view exists.
     */
    public AbstractSettingsBinding binding;

    /**
     * Matches the tapped view by identity against the bound rows, in a fixed order. Most branches
     * first log an analytics event, then build a dialog whose checked row comes from the same
     * preference key and default that setupViews uses for the label.
     */
    @Override
    public final void onClick(View v) {
        int id = v.getId();
        if (v == binding.resolutionRow) {
            AlertDialog.Builder builder = new AlertDialog.Builder(attachedContext);

            // This analytics block repeats in most branches. The shared RecorderUtils.analytics is
            // created lazily from the application instance, and any Exception is printed and
            // swallowed so the dialog still opens. An OutOfMemoryError clears the field so the
            // next click fetches it again.
            try {
                if (RecorderUtils.analytics == null) {
                    RecorderUtils.analytics = FirebaseAnalytics.getInstance(ScreenCaptureApplication.instance);
                }
                FirebaseAnalytics analytics = RecorderUtils.analytics;
                Intrinsics.checkNotNull(analytics);
                analytics.logEvent("action_change_layout_resolution", new Bundle());
            } catch (Exception e) {
                e.printStackTrace();
            } catch (OutOfMemoryError unused) {
                RecorderUtils.analytics = null;
            }

            // The screen tier chooses the resolution list: 1440p or more uses one array with kind
            // 0, below 1080p another with kind 6, and the range in between a third with kind 7.
            // Testing 1440p first matters, since such a screen also passes the 1080p test. All
            // three preselect from the single stored resolution index.
            if (RecorderUtils2.isScreenAtLeast1440p(attachedContext)) {
                builder.setTitle(2131952298);
                builder.setSingleChoiceItems(2130903049, OrientationPrefs.getResolutionIndex(attachedContext), new ChoiceClickListener(this, 0));
                builder.setNegativeButton(getString(android.R.string.cancel), new DialogDismissListener(1));
                builder.show();
            } else if (!RecorderUtils2.isScreenAtLeast1080p(attachedContext)) {
                builder.setTitle(2131952298);
                builder.setSingleChoiceItems(2130903047, OrientationPrefs.getResolutionIndex(attachedContext), new ChoiceClickListener(this, 6));
                builder.setNegativeButton(getString(android.R.string.cancel), new DialogDismissListener(1));
                builder.show();
            } else {
                builder.setTitle(2131952298);
                builder.setSingleChoiceItems(2130903048, OrientationPrefs.getResolutionIndex(attachedContext), new ChoiceClickListener(this, 7));
                builder.setNegativeButton(getString(android.R.string.cancel), new DialogDismissListener(1));
                builder.show();
            }
        } else if (v == binding.qualityRow) {
            AlertDialog.Builder builder = new AlertDialog.Builder(requireActivity());
            builder.setTitle(2131952297);
            // Preselects index_quality with default 1, the same default setupViews uses for the
            // label.
            builder.setSingleChoiceItems(2130903042, attachedContext.getSharedPreferences("screen_record", 0).getInt("index_quality", 1), new ChoiceClickListener(this, 1));
            builder.setNegativeButton(getString(android.R.string.cancel), new DialogDismissListener(1));
            builder.show();
        } else if (v == binding.fpsRow) {
            try {
                if (RecorderUtils.analytics == null) {
                    RecorderUtils.analytics = FirebaseAnalytics.getInstance(ScreenCaptureApplication.instance);
                }
                FirebaseAnalytics analytics = RecorderUtils.analytics;
                Intrinsics.checkNotNull(analytics);
                analytics.logEvent("action_change_layout_frams", new Bundle());
            } catch (Exception e) {
                e.printStackTrace();
            } catch (OutOfMemoryError unused) {
                RecorderUtils.analytics = null;
            }

            AlertDialog.Builder builder = new AlertDialog.Builder(requireActivity());
            builder.setTitle(2131951887);
            // Preselects the stored fps index, default 4, while the label itself comes from the
            // saved text_fps string.
            builder.setSingleChoiceItems(2130903040, attachedContext.getSharedPreferences("screen_record", 0).getInt("fps", 4), new ChoiceClickListener(this, 2));
            builder.setNegativeButton(getString(android.R.string.cancel), new DialogDismissListener(1));
            builder.show();
        } else if (v == binding.orientationRow) {
            try {
                if (RecorderUtils.analytics == null) {
                    RecorderUtils.analytics = FirebaseAnalytics.getInstance(ScreenCaptureApplication.instance);
                }
                FirebaseAnalytics analytics = RecorderUtils.analytics;
                Intrinsics.checkNotNull(analytics);
                analytics.logEvent("action_change_layout_orientation", new Bundle());
            } catch (Exception e) {
                e.printStackTrace();
            } catch (OutOfMemoryError unused) {
                RecorderUtils.analytics = null;
            }

            AlertDialog.Builder builder = new AlertDialog.Builder(requireActivity());
            builder.setTitle(2131952035);
            // Preselection reads through OrientationPrefs.getOrientationIndex, whereas
            // ChoiceClickListener saves the pick directly under the "orientation" key.
            builder.setSingleChoiceItems(2130903041, OrientationPrefs.getOrientationIndex(attachedContext), new ChoiceClickListener(this, 3));
            builder.setNegativeButton(getString(android.R.string.cancel), new DialogDismissListener(1));
            builder.show();
        } else if (id != R.id.tvOrientationPrefix) {
            if (v == binding.timerRow) {
                try {
                    if (RecorderUtils.analytics == null) {
                        RecorderUtils.analytics = FirebaseAnalytics.getInstance(ScreenCaptureApplication.instance);
                    }
                    FirebaseAnalytics analytics = RecorderUtils.analytics;
                    Intrinsics.checkNotNull(analytics);
                    analytics.logEvent("action_change_layout_timer", new Bundle());
                } catch (Exception e) {
                    e.printStackTrace();
                } catch (OutOfMemoryError unused) {
                    RecorderUtils.analytics = null;
                }

                AlertDialog.Builder builder = new AlertDialog.Builder(requireActivity());
                builder.setTitle(2131952058);
                // Preselects settimelimit, default 1, matching the timer label in setupViews.
                builder.setSingleChoiceItems(2130903051, attachedContext.getSharedPreferences("screen_record", 0).getInt("settimelimit", 1), new ChoiceClickListener(this, 4));
                builder.setNegativeButton(getString(android.R.string.cancel), new DialogDismissListener(1));
                builder.show();
            } else if (v == binding.soundRow) {
                try {
                    if (RecorderUtils.analytics == null) {
                        RecorderUtils.analytics = FirebaseAnalytics.getInstance(ScreenCaptureApplication.instance);
                    }
                    FirebaseAnalytics analytics = RecorderUtils.analytics;
                    Intrinsics.checkNotNull(analytics);
                    analytics.logEvent("action_change_layout_audio", new Bundle());
                } catch (Exception e) {
                    e.printStackTrace();
                } catch (OutOfMemoryError unused) {
                    RecorderUtils.analytics = null;
                }
                // The switch is flipped first and its new state is then read back and saved, so
                // the stored sound flag always equals what the switch shows; setupViews treats an
                // unset flag as true.
                binding.soundSwitch.setChecked(!binding.soundSwitch.isChecked());
                attachedContext.getSharedPreferences("screen_record", 0).edit().putBoolean("sound", binding.soundSwitch.isChecked()).apply();
            } else if (v == binding.nameFormatRow) {
                try {
                    if (RecorderUtils.analytics == null) {
                        RecorderUtils.analytics = FirebaseAnalytics.getInstance(ScreenCaptureApplication.instance);
                    }
                    FirebaseAnalytics analytics = RecorderUtils.analytics;
                    Intrinsics.checkNotNull(analytics);
                    analytics.logEvent("action_change_layout_name_format", new Bundle());
                } catch (Exception e) {
                    e.printStackTrace();
                } catch (OutOfMemoryError unused) {
                    RecorderUtils.analytics = null;
                }

                AlertDialog.Builder builder = new AlertDialog.Builder(requireActivity());
                builder.setTitle(2131952049);

                // Preselects name_define_index, default 0.
                builder.setSingleChoiceItems(2130903046, attachedContext.getSharedPreferences("screen_record", 0).getInt("name_define_index", 0), new ChoiceClickListener(this, 5));
                builder.setNegativeButton(getString(android.R.string.cancel), new DialogDismissListener(1));
                builder.show();
            } else if (v == binding.namePrefixRow) {
                try {
                    if (RecorderUtils.analytics == null) {
                        RecorderUtils.analytics = FirebaseAnalytics.getInstance(ScreenCaptureApplication.instance);
                    }
                    FirebaseAnalytics analytics = RecorderUtils.analytics;
                    Intrinsics.checkNotNull(analytics);
                    analytics.logEvent("action_change_layout_name_prefix", new Bundle());
                } catch (Exception e) {
                    e.printStackTrace();
                } catch (OutOfMemoryError unused) {
                    RecorderUtils.analytics = null;
                }

                // The name prefix uses a free-text prompt instead of a list. It is an EditText
                // with GeneralUtils.dpToPx(20) margins on every side, wrapped in a LinearLayout
                // and prefilled with the current prefix from OrientationPrefs.
                AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(attachedContext, 2132017838);
                dialogBuilder.setTitle(getString(2131952050));
                final EditText editText = new EditText(getActivity());
                LinearLayout.MarginLayoutParams layoutParams = new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT);
                int dpToPx2 = GeneralUtils.dpToPx(getActivity(), 20.0f);
                layoutParams.setMargins(dpToPx2, dpToPx2, dpToPx2, dpToPx2);
                editText.setLayoutParams(layoutParams);
                editText.setText(OrientationPrefs.getNamePrefix(attachedContext));
                // Puts the cursor after the existing text so typing appends to it.
                editText.setSelection(editText.getText().toString().length());
                LinearLayout layout = new LinearLayout(getActivity());
                layout.addView(editText);
                dialogBuilder.setView(layout);
                dialogBuilder.setPositiveButton(android.R.string.ok, new com.applovin.impl.privacy.a.k_2(this, 1, editText));
                dialogBuilder.setNegativeButton(android.R.string.cancel, new DialogDismissListener(2));
                // The dismiss listener is set on the created Dialog, so namePrefixText is
                // refreshed from the typed text on every close.
                Dialog create = dialogBuilder.create();
                create.setOnDismissListener(new NameDismissListener(this,editText
                ));
                create.show();
            }
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflates the settings layout through data binding without attaching it to container, as
        // onCreateView requires. The binding is kept for the other methods.
        binding = (AbstractSettingsBinding) androidx.databinding.DataBindingUtil.inflate(inflater, 2131558674, container, false);

        return binding.i;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // getRealMetrics gives the full display size in pixels, read once for width and once for
        // height.
        DisplayMetrics metrics = new DisplayMetrics();
        ((WindowManager) getActivity().getSystemService("window")).getDefaultDisplay().getRealMetrics(metrics);
        float width = metrics.widthPixels;

        DisplayMetrics metrics2 = new DisplayMetrics();
        ((WindowManager) getActivity().getSystemService("window")).getDefaultDisplay().getRealMetrics(metrics2);
        float height = metrics2.heightPixels;

        // Longer side divided by shorter side
        float aspectratio = width > height ? width / height : height / width;
        // For a 1080 × 2400 display the stored aspect_ratio is 2400 / 1080 ≈ 2.22, whether the
        // device is held in portrait or landscape.
        attachedContext.getSharedPreferences("screen_record", 0).edit().putFloat("aspect_ratio", aspectratio).apply();

        WindowManager wmger = (WindowManager) this.attachedContext.getSystemService("window");
        getActivity();
    }

    /**
     * Registers this fragment as click listener on the rows, then draws each label from
     * preferences. It uses the same arrays, keys and defaults as the dialogs in onClick, so the
     * screen shows what those dialogs would preselect.
     */
    @Override
    public final void setupViews() {
        this.binding.resolutionRow.setOnClickListener(this);
        this.binding.prefixRow.setOnClickListener(this);
        this.binding.orientationRow.setOnClickListener(this);
        this.binding.timerRow.setOnClickListener(this);
        this.binding.soundRow.setOnClickListener(this);
        this.binding.fpsRow.setOnClickListener(this);
        this.binding.qualityRow.setOnClickListener(this);
        this.binding.nameFormatRow.setOnClickListener(this);
        this.binding.namePrefixRow.setOnClickListener(this);

        // Uses the same three-tier screen test as the resolution dialog, so the label comes from
        // the array that dialog would show. The stored index must lie within that array, or the
        // lookup throws ArrayIndexOutOfBoundsException.
        if (RecorderUtils2.isScreenAtLeast1440p(attachedContext)) {
            String[] stringArray = getResources().getStringArray(2130903049);
            TextView textView = this.binding.resolutionText;
            textView.setText(stringArray[OrientationPrefs.getResolutionIndex(attachedContext)]);
        } else if (!RecorderUtils2.isScreenAtLeast1080p(attachedContext)) {
            String[] stringArray2 = getResources().getStringArray(2130903047);
            this.binding.resolutionText.setText(stringArray2[OrientationPrefs.getResolutionIndex(attachedContext)]);
        } else {
            String[] stringArray3 = getResources().getStringArray(2130903048);
            this.binding.resolutionText.setText(stringArray3[OrientationPrefs.getResolutionIndex(attachedContext)]);
        }
        String[] stringArray4 = getResources().getStringArray(2130903042);

        TextView textView5 = this.binding.qualityText;
        Context con = attachedContext;
        con.getSharedPreferences("screen_record", 0);
        // The quality label is the array entry at index_quality, default 1.
        textView5.setText(stringArray4[con.getSharedPreferences("screen_record", 0).getInt("index_quality", 1)]);
        TextView textView6 = this.binding.fpsText;
        Context con2 = attachedContext;
        con2.getSharedPreferences("screen_record", 0);
        // Frame-rate and orientation labels are stored strings rather than array lookups, with
        // defaults "30" and a string resource.
        textView6.setText(con2.getSharedPreferences("screen_record", 0).getString("text_fps", "30"));
        TextView textView7 = this.binding.orientationText;
        Context con3 = attachedContext;
        String string = con3.getString(2131951735);
        con3.getSharedPreferences("screen_record", 0);
        textView7.setText(con3.getSharedPreferences("screen_record", 0).getString("text_orient", "" + string));
        TextView textView8 = this.binding.namePrefixText;

        Context con4 = attachedContext;
        textView8.setText(OrientationPrefs.getNamePrefix(con4));
        TextView textView9 = this.binding.nameFormatText;
        Context con5 = attachedContext;
        con5.getSharedPreferences("screen_record", 0);
        // Name format falls back to yyyyMMdd_hhmmss, and sound defaults to on.
        textView9.setText(con5.getSharedPreferences("screen_record", 0).getString("name_define", "yyyyMMdd_hhmmss"));
        this.binding.soundSwitch.setChecked(this.attachedContext.getSharedPreferences("screen_record", 0).getBoolean("sound", true));
        String[] stringArray5 = getResources().getStringArray(2130903051);
        TextView textView10 = this.binding.timerText;
        Context con6 = attachedContext;
        con6.getSharedPreferences("screen_record", 0);
        // The timer label is looked up at settimelimit, default 1, in the same array the timer
        // dialog lists.
        textView10.setText(stringArray5[con6.getSharedPreferences("screen_record", 0).getInt("settimelimit", 1)]);
    }
}
