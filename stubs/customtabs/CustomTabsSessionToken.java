// Stand-in for customtabs.CustomTabsSessionToken (the merged ad SDK code): the custom tabs session's callback binder, put into the launch intent.
package customtabs;

public class CustomTabsSessionToken extends android.os.Binder {
}
