// Stand-in for r.c_2: an internal of the merged SDK code; holds only the members its callers use.
package r;

public class c_2 {
    public r.c_2.Channel c;
    public static interface Channel {
        void onMessageChannelReady(android.os.Bundle p0);
    }
}
