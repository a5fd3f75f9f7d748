// Stand-in for dc.a_2: an internal of the merged SDK code; holds only the members its callers use.
package dc;

public class a_2 {
    public static final Object COROUTINE_SUSPENDED = kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED();
}
