// Stand-in for layout.RelativePadding: an internal of the merged SDK code; holds only the members its callers use.
package layout;

public class RelativePadding {
    public int bottom;
    public int end;
    public int start;
    public int top;
}
