// Stand-in for app.tasks2.FlexItemSpec: an internal of the merged SDK code; holds only the members its callers use.
package app.tasks2;

public class FlexItemSpec {
    public void setStartTime(long p0) {
    }
}
