// Stand-in for util.AudioEventReceiver: an internal of the merged SDK code; holds only the members its callers use.
package util;

public class AudioEventReceiver extends android.content.BroadcastReceiver {
    public static java.util.concurrent.CopyOnWriteArrayList listeners = new java.util.concurrent.CopyOnWriteArrayList<>();
    public void onReceive(android.content.Context p0, android.content.Intent p1) {
    }
}
