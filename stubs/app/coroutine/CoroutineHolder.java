// Stand-in for app.coroutine.CoroutineHolder (the merged ad SDK code): a plain placeholder holding only the members its callers use.
package app.coroutine;

public class CoroutineHolder {
    public Object data;
}
