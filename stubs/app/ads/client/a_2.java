// Stand-in for app.ads.client.a_2 (the merged ad SDK code): a plain placeholder holding only the members its callers use.
package app.ads.client;

public class a_2 {
    public <T> T e(Object p0) { return null; }

    public <T> T v(Object p0) { return null; }
}
