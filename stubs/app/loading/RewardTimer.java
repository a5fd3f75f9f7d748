// Stand-in for the ad SDK (app.loading.RewardTimer): the timer that counts a full-screen ad's watch time.
package app.loading;

public class RewardTimer {
    public boolean running;

    public void setRunning(boolean running) { this.running = running; }
}
