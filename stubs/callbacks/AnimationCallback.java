// Stand-in for callbacks.AnimationCallback: an internal of the merged SDK code; holds only the members its callers use.
package callbacks;

public class AnimationCallback {
    public AnimationCallback(apm.ApmConfig p0) {
    }
}
