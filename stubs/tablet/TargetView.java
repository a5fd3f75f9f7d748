// Stand-in for tablet.TargetView: an internal of the merged SDK code; holds only the members its callers use.
package tablet;

public class TargetView {
    public void setBackground(android.graphics.drawable.BitmapDrawable p0) {
    }
    public void setImageBitmap(android.graphics.Bitmap p0) {
    }
}
