// Stand-in for the ad SDK (app.ads.loader.ConfigHolder): holds only the members that the ad code calls.
package app.ads.loader;

public class ConfigHolder {
}
