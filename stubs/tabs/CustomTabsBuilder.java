// Stand-in for tabs.CustomTabsBuilder: an internal of the merged SDK code; holds only the members its callers use.
package tabs;

public class CustomTabsBuilder {
    public Object extras;
    public android.content.Intent intent = new android.content.Intent("android.intent.action.VIEW");
    public void setShareState(int p0) {}
}
