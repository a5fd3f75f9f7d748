// Stand-in for shapes.Keyframe (the merged ad SDK code): a plain placeholder holding only the members its callers use.
package shapes;

public class Keyframe {
    public int end;

    public boolean hidden;

    public Object offset;

    public int start;
}
