// Stand-in for customtabs.CustomTabsBuilder (the merged ad SDK code): a plain placeholder holding only the members its callers use.
package customtabs;

public class CustomTabsBuilder {
    public android.content.Intent intent;

    public <T> T build() { return null; }
}
