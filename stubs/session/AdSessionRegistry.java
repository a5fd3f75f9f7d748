// Stand-in for session.AdSessionRegistry: an internal of the merged SDK code; holds only the members its callers use.
package session;

public class AdSessionRegistry {
    public static sdkcore.AdConfig instance;
    public java.lang.Object sessions;
}
