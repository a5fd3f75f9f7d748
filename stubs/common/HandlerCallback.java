// Stand-in for common.HandlerCallback: an internal of the merged SDK code; holds only the members its callers use.
package common;

public class HandlerCallback {
}
