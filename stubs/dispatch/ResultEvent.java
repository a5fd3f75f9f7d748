// Stand-in for dispatch.ResultEvent: an internal of the merged SDK code; holds only the members its callers use.
package dispatch;

public class ResultEvent {
    public ResultEvent(java.lang.Object p0, java.lang.Object p1, java.lang.Object p2, java.lang.Object p3, int p4) {
    }
}
