// Stand-in for app.gson.ObjectStreamClassAllocator (the merged ad SDK code): a plain placeholder holding only the members its callers use.
package app.gson;

public class ObjectStreamClassAllocator extends app.gson.UnsafeAllocator {
    public ObjectStreamClassAllocator(Object p0, int p1) {
    }

    public ObjectStreamClassAllocator() {
    }
}
