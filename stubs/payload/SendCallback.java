// Stand-in for payload.SendCallback: an internal of the merged SDK code; holds only the members its callers use.
package payload;

public class SendCallback {
}
