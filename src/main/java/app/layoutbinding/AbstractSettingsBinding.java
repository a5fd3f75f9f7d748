package app.layoutbinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

/**
 * Views of the settings tab (layout 2131558674): one row per setting, the text that shows each
 * current value, the record-sound switch and the ad slot.
 */
public abstract class AbstractSettingsBinding extends androidx.databinding.d_2 {
    public final SwitchCompat soundSwitch;
    public final FrameLayout adContainer;
    public final LinearLayout fpsRow;
    public final LinearLayout nameFormatRow;
    public final LinearLayout namePrefixRow;
    public final LinearLayout orientationRow;
    public final LinearLayout prefixRow;
    public final LinearLayout qualityRow;
    public final LinearLayout resolutionRow;
    public final LinearLayout soundRow;
    public final LinearLayout timerRow;
    public final TextView fpsText;
    public final TextView nameFormatText;
    public final TextView namePrefixText;
    public final TextView orientationText;
    public final TextView qualityText;
    public final TextView resolutionText;
    public final TextView timerText;

    public AbstractSettingsBinding(View root, SwitchCompat soundSwitch, FrameLayout adContainer, LinearLayout soundRow,
                                   LinearLayout fpsRow, LinearLayout nameFormatRow, LinearLayout prefixRow,
                                   LinearLayout namePrefixRow, LinearLayout orientationRow, LinearLayout qualityRow,
                                   LinearLayout resolutionRow, LinearLayout timerRow, TextView fpsText,
                                   TextView nameFormatText, TextView namePrefixText, TextView orientationText,
                                   TextView qualityText, TextView resolutionText, TextView timerText) {
        super(root, 0, null);
        this.soundSwitch = soundSwitch;
        this.adContainer = adContainer;
        this.fpsRow = fpsRow;
        this.nameFormatRow = nameFormatRow;
        this.namePrefixRow = namePrefixRow;
        this.orientationRow = orientationRow;
        this.prefixRow = prefixRow;
        this.qualityRow = qualityRow;
        this.resolutionRow = resolutionRow;
        this.soundRow = soundRow;
        this.timerRow = timerRow;
        this.fpsText = fpsText;
        this.nameFormatText = nameFormatText;
        this.namePrefixText = namePrefixText;
        this.orientationText = orientationText;
        this.qualityText = qualityText;
        this.resolutionText = resolutionText;
        this.timerText = timerText;
    }
}
