// Stand-in for app.progress.FrameCycler: an internal of the merged SDK code; holds only the members its callers use.
package app.progress;

public class FrameCycler {
    public Object advanced;
    public Object index;
    public int source;
}
