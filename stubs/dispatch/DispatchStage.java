// Stand-in for dispatch.DispatchStage: an internal of the merged SDK code; holds only the members its callers use.
package dispatch;

public class DispatchStage {
    public static dispatch.DispatchStage BATCH;
    public static void enter(dispatch.DispatchStage p0) {
    }
}
