// Stand-in for sessions.AndroidAppInfo (the merged ad SDK code): a plain placeholder holding only the members its callers use.
package sessions;

public class AndroidAppInfo {
    public String buildVersion;

    public String displayVersion;
}
