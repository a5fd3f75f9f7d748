// Stand-in for the ad SDK (splash.SplashAdListener): holds only the members that the ad code calls.
package splash;

public class SplashAdListener {
}
