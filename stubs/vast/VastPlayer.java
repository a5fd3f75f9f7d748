// Stand-in for vast.VastPlayer: an internal of the merged SDK code; holds only the members its callers use.
package vast;

public class VastPlayer {
    public android.widget.ImageView iconView;
    public app.material.MaterialMeta vastInfo;
}
