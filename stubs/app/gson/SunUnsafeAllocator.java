// Stand-in for app.gson.SunUnsafeAllocator (the merged ad SDK code): a plain placeholder holding only the members its callers use.
package app.gson;

public class SunUnsafeAllocator extends app.gson.UnsafeAllocator {
    public SunUnsafeAllocator(Object p0, Object p1) {
    }

    public SunUnsafeAllocator() {
    }
}
