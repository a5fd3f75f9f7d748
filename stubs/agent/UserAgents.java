// Stand-in for agent.UserAgents (the merged ad SDK code): a plain placeholder holding only the members its callers use.
package agent;

public class UserAgents {
    public static <T> T build(Object p0, int p1) { return null; }
}
