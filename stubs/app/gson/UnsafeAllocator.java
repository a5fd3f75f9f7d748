// Stand-in for app.gson.UnsafeAllocator (the merged ad SDK code): a plain placeholder holding only the members its callers use.
package app.gson;

public class UnsafeAllocator {
    public <T> T newInstance(Object p0) { return null; }
}
