// Stand-in for shapes.Keyframe (the merged ad SDK code): a plain placeholder holding only the members its callers use.
package shapes;

public class Keyframe {
    public Value end;

    public boolean hidden;

    public Value offset;

    public Value start;

    /** A keyframe's animated number. */
    public static class Value {
        public float value;

        public float getValue() {
            return value;
        }
    }
}
