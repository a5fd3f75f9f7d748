// Stand-in for app.ads.dislike.DislikeListView: an internal of the merged SDK code; holds only the members its callers use.
package app.ads.dislike;

public class DislikeListView {
    public DislikeListView() {
    }
    public DislikeListView(android.content.Context p0) {
    }
    public void setDivider(android.graphics.drawable.ColorDrawable p0) {}
    public void setDividerHeight(int p0) {}
    public void setId(int p0) {}
    public void setLayoutParams(Object p0) {}
    public void setSelector(android.graphics.drawable.ColorDrawable p0) {}
    public void setVerticalScrollBarEnabled(boolean p0) {}
    public void setVisibility(int p0) {}
}
