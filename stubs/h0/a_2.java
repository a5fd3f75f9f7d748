// Stand-in for h0.a_2: an internal of the merged SDK code; holds only the members its callers use.
package h0;

public class a_2 extends android.text.Editable.Factory {
    public static Object a;
    public static android.text.Editable.Factory b;
    public static Class<?> c;
}
