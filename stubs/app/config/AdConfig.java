// Stand-in for app.config.AdConfig: an internal of the merged SDK code; holds only the members its callers use.
package app.config;

public class AdConfig {
    public static java.lang.Object changeAds;
    public static java.lang.Object openAdsEnabled;
    public static android.graphics.Bitmap applyFilter(java.lang.Object p0, android.graphics.Bitmap p1, int p2) {
        return null;
    }
    public static java.lang.String concat(java.lang.String p0, java.lang.String p1) {
        return p0.concat(p1);
    }
    public static boolean copyToUri(android.content.Context p0, android.net.Uri p1, java.io.File p2) {
        if (p1 == null) {
            return false;
        }
        try (java.io.InputStream in = new java.io.FileInputStream(p2);
             java.io.OutputStream out = p0.getContentResolver().openOutputStream(p1)) {
            if (out == null) {
                return false;
            }
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) > 0) {
                out.write(buffer, 0, n);
            }
            return true;
        } catch (java.io.IOException e) {
            return false;
        }
    }
    public static android.net.Uri createImageUri(android.content.Context p0, java.io.File p1, java.lang.String p2) {
        android.content.ContentValues values = new android.content.ContentValues();
        values.put(android.provider.MediaStore.MediaColumns.DISPLAY_NAME, p1.getName());
        values.put(android.provider.MediaStore.MediaColumns.MIME_TYPE, p1.getName().toLowerCase(java.util.Locale.ROOT).endsWith(".png") ? "image/png" : "image/jpeg");
        if (android.os.Build.VERSION.SDK_INT >= 29) {
            values.put(android.provider.MediaStore.MediaColumns.RELATIVE_PATH, p2);
            values.put(android.provider.MediaStore.MediaColumns.IS_PENDING, 1);
        }
        return p0.getContentResolver().insert(android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
    }
    public static boolean isVisible(android.view.View p0, int p1, int p2) {
        return false;
    }
}
