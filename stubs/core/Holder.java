// Stand-in for core.Holder: an internal of the merged SDK code; holds only the members its callers use.
package core;

public class Holder {
    public java.lang.Object items;
    public Holder(int p0) {
    }
}
