// Stand-in for the Google Mobile Ads SDK: the error a failed ad load reports.
package adsdk;

public class AdLoadError {
    public final int code;
    public final String message;

    public AdLoadError(int code, String message) {
        this.code = code;
        this.message = message;
    }
}
