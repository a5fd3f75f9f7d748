// Stand-in for app.coroutine.CoroutineHolder (the merged ad SDK code): a plain placeholder holding only the members its callers use.
package app.coroutine;

public class CoroutineHolder {
    public flows.DataFlow data;

    public <T> T execute(Object p0, Object p1) { return null; }
}
