/*
 * Abstract base keeping a TextView, two ImageViews and two SeekBars in final fields set once by
 * its constructor. VolumeItemBinding fills them from slots 4, 1, 2, 5 and 7, and 0 and null go to
 * the d_2 constructor.
 */
package app.layoutbinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

public abstract class VolumeBinding extends androidx.databinding.d_2 {
    public final TextView title;
    public final ImageView icon;
    public final ImageView muteIcon;
    public final SeekBar volumeSeekBar;
    public final SeekBar brightnessSeekBar;
    public VolumeBinding(View root, TextView title, ImageView icon, ImageView muteIcon, SeekBar volumeSeekBar, SeekBar brightnessSeekBar) {
        super(root, 0, null);
        this.title = title;
        this.icon = icon;
        this.muteIcon = muteIcon;
        this.volumeSeekBar = volumeSeekBar;
        this.brightnessSeekBar = brightnessSeekBar;
    }
}
