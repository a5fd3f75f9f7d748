// Stand-in for the template engine's column: a fixed (px) or flexible (fr) size with an optional maximum.
package layout;

public class ColumnSpec implements Cloneable {
    public boolean fixed;
    public float size;
    public float maxSize;

    @Override
    public Object clone() {
        try {
            return super.clone();
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }
}
