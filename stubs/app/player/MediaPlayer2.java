// Stand-in for an ad SDK's web player: told of its state by number.
package app.player;

public class MediaPlayer2 {
    public int state;

    public void notifyState(int state) {
        this.state = state;
    }
}
