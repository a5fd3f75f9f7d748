// Stand-in for decode.DecodeCallbacks: a callback interface of the merged SDK code that MultiRoleHolder implements.
package decode;

public interface DecodeCallbacks {
    void deliverBitmap(bitmap.BitmapPool pool, android.graphics.Bitmap bitmap);

    void resetBuffer();
}
