// Stand-in for app.ads.callbacks2.FilterWord (the merged ad SDK code): a plain placeholder holding only the members its callers use.
package app.ads.callbacks2;

public class FilterWord {
    public Object id;

    public Object name;

    public boolean hasChildren() { return false; }
}
