// Stand-in for the ad SDK (app.did.DidHolder): holds only the members that the ad code calls.
package app.did;

public class DidHolder {
    public static app.did.DidListener didHolder_listener;
}
