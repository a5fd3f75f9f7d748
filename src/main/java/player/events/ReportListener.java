/*
 * Receives named events, each with an integer value and a boolean state.
 */
package player.events;

public interface ReportListener {
    public void onEvent(String event, int value, boolean state);
}
