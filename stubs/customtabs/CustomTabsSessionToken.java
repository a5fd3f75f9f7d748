// Stand-in for customtabs.CustomTabsSessionToken (the merged ad SDK code): a plain placeholder holding only the members its callers use.
package customtabs;

public class CustomTabsSessionToken {
}
