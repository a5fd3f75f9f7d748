// Stand-in for common.CipherUtil (the merged ad SDK code): a plain placeholder holding only the members its callers use.
package common;

public class CipherUtil {
    public void applyEdge(material.shape.ShapePath p0, float p1, float p2) { }
}
