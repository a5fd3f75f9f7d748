// Stand-in for reward.RewardDialogView: an internal of the merged SDK code; holds only the members its callers use.
package reward;

public class RewardDialogView {
    public static java.lang.Object getDislikeSendTip() {
        return null;
    }
    public void showToast(java.lang.Object p0) {
    }
}
