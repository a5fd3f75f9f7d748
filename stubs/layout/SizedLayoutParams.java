// Stand-in for layout.SizedLayoutParams (the merged ad SDK code): a plain placeholder holding only the members its callers use.
package layout;

public class SizedLayoutParams extends android.view.ViewGroup.LayoutParams {
    public SizedLayoutParams(int width, int height) {
        super(width, height);
    }

    public SizedLayoutParams() {
        super(MATCH_PARENT, WRAP_CONTENT);
    }
}
