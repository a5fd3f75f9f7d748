// Stand-in for app.vast.model.VastIcon: an internal of the merged SDK code; holds only the members its callers use.
package app.vast.model;

public class VastIcon {
    public CharSequence imageUrl;
}
