// Stand-in for the Google Mobile Ads SDK's launch listener: told how opening an ad's link went.
package app.launch;

public interface TextMeasureUtils {
    void onLaunchResult(int resultCode);

    void onLaunchAttempt(boolean launched);
}
