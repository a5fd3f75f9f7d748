// Stand-in for walker.ObstructionInfo: an internal of the merged SDK code; holds only the members its callers use.
package walker;

public class ObstructionInfo {
    public walker.ObstructionInfo.SessionIds sessionIds;
    public ObstructionInfo(session.ViewRef p0, java.lang.String p1) {
    }
    public static class SessionIds {
        public void add(java.lang.String p0) {
        }
    }
}
