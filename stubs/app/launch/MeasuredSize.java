// Stand-in for the Google Mobile Ads SDK's overlay listener: told when an ad's link has been opened.
package app.launch;

public interface MeasuredSize {
    void onLaunched();
}
