// Stand-in for app.coroutine.ContextKey: an internal of the merged SDK code; holds only the members its callers use.
package app.coroutine;

public class ContextKey {
}
