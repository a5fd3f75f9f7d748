// Stand-in for the player's subtitle cue: its text and text size.
package text;

public class SubtitleCue {
    public CharSequence text;
    public float textSize;
    public int textSizeType;
}
