// Stand-in for customtabs.CustomTabsResult (the merged ad SDK code): a plain placeholder holding only the members its callers use.
package customtabs;

public class CustomTabsResult {
    public android.content.Intent intent;

    public android.os.Bundle options;
}
