package app.report;

public class PowerState {
    public static String STATE;
    public static Object STATE_LOADED;
    public static Object batteryState;
    public static Object currentVolume;
    public static String frameworkName;
    public static Object huaweiPowerMode;
    public static Object maxVolume;
    public static boolean powerReceiverRegistered;
    public static int savedVolume;
    public static Object screenOn;
    public static boolean screenReceiverRegistered;
    public static boolean state;
    public static String status;
    public static String tag;
    public static Object userPresentTime;
    public static Object volumePercent;
    public static boolean volumeReceiverRegistered;
    public static boolean isCharging() { return false; }
    public static Object readBatteryState(android.content.Context p0) { return null; }
    public static void refresh() {}
    public static void update() {}
}
