// Stand-in for app.util3.FlexItemSpec: an internal of the merged SDK code; holds only the members its callers use.
package app.util3;

public class FlexItemSpec extends app.ads.AdViewCallback {
}
