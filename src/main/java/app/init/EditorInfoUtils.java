/*
 * Assigns the given MIME type array to an EditorInfo's contentMimeTypes field.
 */
package app.init;

import android.view.inputmethod.EditorInfo;

public abstract class EditorInfoUtils {
    public static void setContentMimeTypes(EditorInfo info, String[] types) {
        info.contentMimeTypes = types;
    }
}
