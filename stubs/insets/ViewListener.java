// Stand-in for insets.ViewListener: an internal of the merged SDK code; holds only the members its callers use.
package insets;

public class ViewListener {
    public Object paint;
}
