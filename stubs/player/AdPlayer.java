// Stand-in for player.AdPlayer: an internal of the merged SDK code; holds only the members its callers use.
package player;

public class AdPlayer {
    public app.proxy.AdContainer adContainer;
    public adlisteners.AdListener listener;
    public void applyVolume(float p0, float p1) {
    }
}
