// Stand-in for compat.ChannelRegistrar: an internal of the merged SDK code; holds only the members its callers use.
package compat;

public class ChannelRegistrar {
    public static void registerReceiver(android.content.Context p0, ads.settings.SystemEventReceiver p1, android.content.IntentFilter p2) {
    }
}
