// Stand-in for style.TextStyle: an internal of the merged SDK code; holds only the members its callers use.
package style;

public class TextStyle {
    public void merge(style.TextStyle p0) {}
}
