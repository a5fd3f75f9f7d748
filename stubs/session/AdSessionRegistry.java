// Stand-in for session.AdSessionRegistry: an internal of the merged SDK code; holds only the members its callers use.
package session;

public class AdSessionRegistry {
    public static AdSessionRegistry instance = new AdSessionRegistry();
    public final java.util.ArrayList sessions = new java.util.ArrayList();
}
