// Stand-in for the ad SDK (net.ListenerHolder): holds only the members that the ad code calls.
package net;

public class ListenerHolder {
    public static request.PostRequest createPostRequest() { return null; }
}
