// Stand-in for app.retry.ErrorAction: an internal of the merged SDK code; holds only the members its callers use.
package app.retry;

public class ErrorAction {
}
