// Stand-in for app.seekbar.SeekBarHolder: an internal of the merged SDK code; holds only the members its callers use.
package app.seekbar;

public class SeekBarHolder {
    public Object seekBar;
}
