// Stand-in for tasks.CallbackTask (the merged ad SDK code): a plain placeholder holding only the members its callers use.
package tasks;

public class CallbackTask {
}
