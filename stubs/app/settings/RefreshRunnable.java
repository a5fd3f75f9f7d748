// Stand-in for the ad SDK (app.settings.RefreshRunnable): holds only the members that the ad code calls.
package app.settings;

public class RefreshRunnable implements Runnable {
    public void run() {}
}
