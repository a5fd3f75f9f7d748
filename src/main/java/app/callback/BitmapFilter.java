/*
 * Maps one Bitmap to another through a single apply method.
 */
package app.callback;

import android.graphics.Bitmap;

public interface BitmapFilter 
{
    Bitmap apply(Bitmap bitmap);
}
