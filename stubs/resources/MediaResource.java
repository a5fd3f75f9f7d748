// Stand-in for resources.MediaResource (the merged ad SDK code): a plain placeholder holding only the members its callers use.
package resources;

public class MediaResource {
    public Object content;

    public int contentType;

    public Object resourceKind;

    public MediaResource(Object p0, int p1, int p2) {
    }

    public MediaResource() {
    }
}
