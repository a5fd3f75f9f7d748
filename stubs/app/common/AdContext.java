// Stand-in for app.common.AdContext (the merged ad SDK code): a plain placeholder holding only the members its callers use.
package app.common;

public class AdContext {
    public Object next;

    public String value;

    public AdContext(int p0) {
    }

    public AdContext() {
    }
}
