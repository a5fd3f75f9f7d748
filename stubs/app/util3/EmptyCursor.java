// Stand-in for app.util3.EmptyCursor: an internal of the merged SDK code; holds only the members its callers use.
package app.util3;

public class EmptyCursor extends android.database.MatrixCursor {
    public EmptyCursor(int p0) {
        super(new String[0], p0);
    }
    public android.os.Bundle respond(Object p0) { return null; }
}
