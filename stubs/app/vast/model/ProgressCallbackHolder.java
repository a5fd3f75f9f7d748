// Stand-in for app.vast.model.ProgressCallbackHolder: an internal of the merged SDK code; holds only the members its callers use.
package app.vast.model;

public class ProgressCallbackHolder {
    public CharSequence duration;
    public app.vast.model.VastIcon icon;
    public Object mediaType;
    public boolean getMediaUrl() { return false; }
}
