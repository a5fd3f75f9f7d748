/*
 * Keeps the two icons, the seek bar and the label of one layout as final public fields. The
 * constructor takes the seek bar before the label, the reverse of the field order.
 */
package app.layoutbinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.xw.repo.BubbleSeekBar;

public abstract class SeekBarBindingBase extends androidx.databinding.d_2 {
  public final ImageView leftIcon;
  
  public final TextView label;
  
  public final BubbleSeekBar seekBar;
  
  public final ImageView rightIcon;
  
  public SeekBarBindingBase(View view, ImageView leftIcon, ImageView rightIcon, BubbleSeekBar seekBar, TextView label) {
    super(view, 0, null);
    this.leftIcon = leftIcon;
    this.rightIcon = rightIcon;
    this.seekBar = seekBar;
    this.label = label;
  }

}
