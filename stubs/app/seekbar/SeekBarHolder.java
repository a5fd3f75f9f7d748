// Stand-in for the holder of a bubble seek bar whose thumb animation ends.
package app.seekbar;

import com.xw.repo.BubbleSeekBar;

public class SeekBarHolder {
    public BubbleSeekBar seekBar;
}
