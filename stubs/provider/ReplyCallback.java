// Stand-in for provider.ReplyCallback: an internal of the merged SDK code; holds only the members its callers use.
package provider;

public class ReplyCallback {
}
