// Stand-in for label.TextLabel: an internal of the merged SDK code; holds only the members its callers use.
package label;

public class TextLabel {
    public void setText(String p0) {}
    public void setVisibility(int p0) {}
}
