// Stand-in for app.ads.dislike.DislikeDialogBuilder (the merged ad SDK code): a plain placeholder holding only the members its callers use.
package app.ads.dislike;

public class DislikeDialogBuilder {
    public app.landing.MultiCallback callback;

    public Object extra;

    public Object title;

    public DislikeDialogBuilder(Object p0) {
    }

    public DislikeDialogBuilder() {
    }
}
