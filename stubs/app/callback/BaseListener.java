// Stand-in for app.callback.BaseListener: an internal of the merged SDK code; holds only the members its callers use.
package app.callback;

public class BaseListener {
}
