// Stand-in for vastmodel.IconData (the merged ad SDK code): a plain placeholder holding only the members its callers use.
package vastmodel;

public class IconData {
    public CharSequence mediaUrl;

    public CharSequence resourceContent;

    public IconData(int p0, int p1, int p2, int p3, Object p4, Object p5, Object p6, Object p7, Object p8, Object p9) {
    }

    public IconData() {
    }
}
