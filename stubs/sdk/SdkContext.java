// Stand-in for sdk.SdkContext (the merged ad SDK code): a plain placeholder holding only the members its callers use.
package sdk;

public class SdkContext {
    public static android.content.Context get() { return null; }
}
