/*
 * Receives a mute flag and an integer time value.
 */
package player.events;

public interface PlayerCallback {
    public void setSoundMute(boolean mute);

    public void setTimeUpdate(int time);
}
