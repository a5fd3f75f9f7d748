// Stand-in for listener.ResumeListener: an internal of the merged SDK code; holds only the members its callers use.
package listener;

public class ResumeListener {
    public void onResume() {
    }
}
