// Stand-in for adsession.AdSession: an internal of the merged SDK code; holds only the members its callers use.
package adsession;

public class AdSession {
    public boolean active;
    public boolean finished;
    public java.lang.Object obstructions;
    public String sessionId;
    public adsession.AdSession.ViewRef viewRef;
    public static class ViewRef {
        public android.view.View get() {
            return null;
        }
    }
}
