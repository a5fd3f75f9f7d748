// Stand-in for dispatch.DefaultValue: an internal of the merged SDK code; holds only the members its callers use.
package dispatch;

public class DefaultValue {
    public static Object INSTANCE;
}
