// Stand-in for customtabs.CustomTabsRequest (the merged ad SDK code): a plain placeholder holding only the members its callers use.
package customtabs;

public class CustomTabsRequest {
    public android.content.Context context;

    public customtabs.CustomTabsSessionToken token;
}
