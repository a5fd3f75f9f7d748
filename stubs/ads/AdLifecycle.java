// Stand-in for ads.AdLifecycle: an internal of the merged SDK code; holds only the members its callers use.
package ads;

public class AdLifecycle {
    public static Object instance;
}
