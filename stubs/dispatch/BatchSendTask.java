// Stand-in for dispatch.BatchSendTask: an internal of the merged SDK code; holds only the members its callers use.
package dispatch;

public class BatchSendTask {
    public BatchSendTask(app.mirevel.ComponentWrapper p0, java.util.ArrayList p1, payload.SendCallback p2, java.util.ArrayList p3, java.util.List p4) {
    }
}
