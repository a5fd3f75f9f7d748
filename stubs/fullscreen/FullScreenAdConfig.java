// Stand-in for the ad SDK's full-screen ad settings: the ad type handed to the activity.
package fullscreen;

public class FullScreenAdConfig {
    public int type;
}
