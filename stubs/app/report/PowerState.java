// Stand-in for the ad SDK (app.report.PowerState): holds only the members that the ad code calls.
package app.report;

public class PowerState {
    public static String STATE;
    public static Object STATE_LOADED;
    public static Object batteryState;
    public static int currentVolume;
    public static String frameworkName;
    public static Object huaweiPowerMode;
    public static int maxVolume;
    public static boolean powerReceiverRegistered;
    public static int savedVolume;
    public static Object screenOn;
    public static boolean screenReceiverRegistered;
    public static boolean state;
    public static String status;
    public static String tag;
    public static Object userPresentTime;
    public static int volumePercent;
    public static boolean volumeReceiverRegistered;
    public static boolean isCharging() { return false; }
    public static Object readBatteryState(android.content.Context p0) { return null; }
    public static void refresh() {}
    public static void update() {}
}
