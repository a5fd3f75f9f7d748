// Stand-in for an animated drawable that steps through frames on each animation repeat.
package app.progress;

public class FrameCycler {
    public int index;
    public boolean advanced;
    public Frames source = new Frames();

    /** The frames cycled through. */
    public static class Frames {
        public Object[] items = new Object[0];
    }
}
