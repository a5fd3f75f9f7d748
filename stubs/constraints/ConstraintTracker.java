// Stand-in for constraints.ConstraintTracker: an internal of the merged SDK code; holds only the members its callers use.
package constraints;

public class ConstraintTracker {
    public constraints.ConstraintTracker.Controller controller;
    public Object lock;
    public constraints.ConstraintTracker.Tracked tracked;
    public constraints.ConstraintTracker.TrackedById trackedById;
    public static class Controller {
        public void replace(constraints.ConstraintTracker.Tracked p0) {
        }
    }
    public static class Tracked {
        public void add(androidx.work.impl.model.WorkSpec p0) {
        }
    }
    public static class TrackedById {
        public void put(java.lang.String p0, androidx.work.impl.model.WorkSpec p1) {
        }
    }
}
