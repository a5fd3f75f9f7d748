// Stand-in for vast.VastPlayer: an internal of the merged SDK code; holds only the members its callers use.
package vast;

public class VastPlayer {
    public guide.SlideUpGuideView.IconView iconView;
    public boolean vastInfo;
}
