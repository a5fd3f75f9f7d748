// Stand-in for futures.PlayableWebCallback: an internal of the merged SDK code; holds only the members its callers use.
package futures;

public class PlayableWebCallback {
}
