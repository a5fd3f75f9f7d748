// Stand-in for animation.legacy.LegacyKeyframe: an internal of the merged SDK code; holds only the members its callers use.
package animation.legacy;

public class LegacyKeyframe {
    public boolean isConstant() { return false; }
}
