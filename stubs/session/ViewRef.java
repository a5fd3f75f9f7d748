// Stand-in for session.ViewRef: an internal of the merged SDK code; holds only the members its callers use.
package session;

public class ViewRef {
    public session.ViewRef.Reference reference;
    public static class Reference {
        public android.view.View get() {
            return null;
        }
    }
}
