// Stand-in for the Google Mobile Ads SDK's ad click listener.
package H8;

public interface AdClickListener {
    void onAdClicked();
}
