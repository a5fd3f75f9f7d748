// Stand-in for app.coroutines.CoroutineKey: an internal of the merged SDK code; holds only the members its callers use.
package app.coroutines;

public class CoroutineKey {
}
