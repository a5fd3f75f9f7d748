// Stand-in for listener.AdLoadListener: an internal of the merged SDK code; holds only the members its callers use.
package listener;

public interface AdLoadListener {
    void onError(int p0, String p1);
}
