package clicks;

/** Told that the ad was clicked. */
public interface AdClickListener {
    void onAdClicked();
}
