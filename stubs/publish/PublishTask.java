// Stand-in for publish.PublishTask: an internal of the merged SDK code; holds only the members its callers use.
package publish;

public class PublishTask extends publish.QueuedTask {
    public PublishTask(app.dispatch.TaskDispatcher p0, java.util.HashSet p1, org.json.JSONObject p2, long p3, int p4) {
    }
}
