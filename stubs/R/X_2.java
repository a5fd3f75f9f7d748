// Stand-in for R.X_2 (the merged ad SDK code): a plain placeholder holding only the members its callers use.
package R;

public class X_2 {
    public static java.util.WeakHashMap a;
}
