// Stand-in for the ad SDK (app.state.AdStateHolder): holds only the members that the ad code calls.
package app.state;

public class AdStateHolder {
}
