// Stand-in for threading.NamedTask: an internal of the merged SDK code; holds only the members its callers use.
package threading;

public class NamedTask {
    public NamedTask(java.lang.String p0, int p1) {
    }
}
