// Stand-in for gecko.cache.PolicyMode: an internal of the merged SDK code; holds only the members its callers use.
package gecko.cache;

public class PolicyMode {
    public static Object DEFAULT;
}
