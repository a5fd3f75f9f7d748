package sessiondata;

/** The device part of a crash session: OS version, platform, build version and whether it is rooted. */
public final class DeviceInfo {
    public final String version;
    public final int platform;
    public final String buildVersion;
    public final boolean jailbroken;

    public DeviceInfo(String version, int platform, String buildVersion, boolean jailbroken) {
        this.version = version;
        this.platform = platform;
        this.buildVersion = buildVersion;
        this.jailbroken = jailbroken;
    }
}
