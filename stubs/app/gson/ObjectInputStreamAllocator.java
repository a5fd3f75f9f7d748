// Stand-in for app.gson.ObjectInputStreamAllocator (the merged ad SDK code): a plain placeholder holding only the members its callers use.
package app.gson;

public class ObjectInputStreamAllocator extends app.gson.UnsafeAllocator {
    public ObjectInputStreamAllocator(Object p0) {
    }

    public ObjectInputStreamAllocator() {
    }
}
