// Stand-in for app.gson.UnsupportedAllocator (the merged ad SDK code): a plain placeholder holding only the members its callers use.
package app.gson;

public class UnsupportedAllocator extends app.gson.UnsafeAllocator {
}
