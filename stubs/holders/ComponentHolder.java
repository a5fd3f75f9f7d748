// Stand-in for holders.ComponentHolder: an internal of the merged SDK code; holds only the members its callers use.
package holders;

public class ComponentHolder {
    public holders.CallbackConfig parser;
    /** The one current component; its parser stays null until something registers one. */
    private static final holders.ComponentHolder.Current CURRENT = new holders.ComponentHolder.Current();
    public static holders.ComponentHolder.Current current() {
        return CURRENT;
    }
    public static holders.ComponentHolder of(android.content.Context p0) {
        return null;
    }
    public static class Current {
        public java.lang.Object parser;
    }
}
