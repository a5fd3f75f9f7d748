// Stand-in for app.shape.TrimPathContent: an internal of the merged SDK code; holds only the members its callers use.
package app.shape;

public class TrimPathContent {
    public app.shape.TrimPathContent.End end;
    public boolean hidden;
    public app.shape.TrimPathContent.Offset offset;
    public app.shape.TrimPathContent.Start start;
    public static class End {
        public int getFloatValue() {
            return 0;
        }
    }
    public static class Offset {
        public int getFloatValue() {
            return 0;
        }
    }
    public static class Start {
        public int getFloatValue() {
            return 0;
        }
    }
}
