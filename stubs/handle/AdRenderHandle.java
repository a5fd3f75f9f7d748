// Stand-in for handle.AdRenderHandle: an internal of the merged SDK code; holds only the members its callers use.
package handle;

public class AdRenderHandle {
    public void cancel() {}
}
