// Stand-in for app.player.StuckListener: an internal of the merged SDK code; holds only the members its callers use.
package app.player;

public class StuckListener {
    public void reportStuck(int p0, java.lang.String p1) {
    }
}
