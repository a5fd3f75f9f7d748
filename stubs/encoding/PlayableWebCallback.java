// Stand-in for the image library's encode strategy marker.
package encoding;

public class PlayableWebCallback {
}
