// Stand-in for methods.MethodEntry: an internal of the merged SDK code; holds only the members its callers use.
package methods;

public class MethodEntry {
    public ads.AdHost host;
    public Object kind;
}
