// Stand-in for callback.SessionCallback: an internal of the merged SDK code; holds only the members its callers use.
package callback;

public class SessionCallback {
}
