// Stand-in for reward.DislikeCallback: an internal of the merged SDK code; holds only the members its callers use.
package reward;

public interface DislikeCallback {
}
