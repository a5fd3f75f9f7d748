// Stand-in for the ad SDK (app.loading.RewardDialog): the dialog a full-screen ad shows over its video.
package app.loading;

public class RewardDialog {
    private boolean showing;
    public int dismissReason;

    public boolean isShowing() { return showing; }
    public void dismiss(int reason) { showing = false; dismissReason = reason; }
}
