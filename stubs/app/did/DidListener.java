// Stand-in for the ad SDK (app.did.DidListener): holds only the members that the ad code calls.
package app.did;

public class DidListener {
    public void onDidUpdate(String p0) {}
}
