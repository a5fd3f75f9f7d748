// Stand-in for widget.RatingStarsView: an internal of the merged SDK code; holds only the members its callers use.
package widget;

public class RatingStarsView {
    public void setRating(double p0) {}
    public void setVisibility(int p0) {}
}
