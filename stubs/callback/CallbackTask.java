// Stand-in for callback.CallbackTask: an internal of the merged SDK code; holds only the members its callers use.
package callback;

public class CallbackTask {
}
