// Stand-in for sessions.SessionIds (the merged ad SDK code): a plain placeholder holding only the members its callers use.
package sessions;

public class SessionIds {
    public static java.util.UUID current;
}
