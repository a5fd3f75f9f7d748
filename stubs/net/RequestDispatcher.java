// Stand-in for net.RequestDispatcher: an internal of the merged SDK code; holds only the members its callers use.
package net;

public class RequestDispatcher {
    public int submit(java.lang.String p0, int p1, java.util.LinkedList p2, submit.RequestSubmitter p3) {
        return 0;
    }
}
