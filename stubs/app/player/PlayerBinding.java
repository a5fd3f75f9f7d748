// Stand-in for the ad SDK (app.player.PlayerBinding): holds only the members that the ad code calls.
package app.player;

public class PlayerBinding {
    public void onSwipeDown() {}
    public void onSwipeUp() {}
}
