// Stand-in for holders.ComponentHolder: an internal of the merged SDK code; holds only the members its callers use.
package holders;

public class ComponentHolder {
    public holders.CallbackConfig parser;
    public static holders.ComponentHolder of(android.content.Context p0) {
        return null;
    }
}
