// Stand-in for app.landingpage.LandingPageLayout: an internal of the merged SDK code; holds only the members its callers use.
package app.landingpage;

public class LandingPageLayout {
    public static java.lang.Object getDislikeSendTip() {
        return null;
    }
    public void showDislikeTip(java.lang.Object p0) {
    }
}
