// Stand-in for sessions.AppInfo (the merged ad SDK code): a plain placeholder holding only the members its callers use.
package sessions;

public class AppInfo {
    public sessions.AndroidAppInfo androidInfo;

    public String appId;
}
