// Stand-in for media.SubscriberGroup: an internal of the merged SDK code; holds only the members its callers use.
package media;

public class SubscriberGroup {
    public SubscriberGroup(app.media.Subscriber[] p0) {
    }
}
