// Stand-in for extras.ExtraDataListener (the merged ad SDK code): a plain placeholder holding only the members its callers use.
package extras;

public interface ExtraDataListener {
    void addExtraData(org.json.JSONObject p0) throws org.json.JSONException;

    void onBitmapLoaded(android.graphics.Bitmap p0);

    void onConnected(android.os.Bundle p0);

    void onConnectionSuspended(int p0);
}
