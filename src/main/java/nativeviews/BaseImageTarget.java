package nativeviews;

import android.view.View;

/** Where a loaded image goes: the view and the size it should be decoded to. */
public class BaseImageTarget {
    public View view;
    public int targetWidth;
    public int targetHeight;
}
