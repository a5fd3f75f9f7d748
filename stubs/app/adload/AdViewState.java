// Stand-in for app.adload.AdViewState (the merged ad SDK code): a plain placeholder holding only the members its callers use.
package app.adload;

public class AdViewState {
    public Object code;

    public Object domain;

    public Object message;

    public <T> T toParcel() { return null; }
}
