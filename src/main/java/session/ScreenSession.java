package session;

import android.content.Context;

/**
 * Something that can ask the system for runtime permissions on behalf of a screen: an activity or
 * a fragment.
 */
public abstract class ScreenSession {
    public abstract Context getContext();

    public abstract void requestPermissions(int requestCode, String[] permissions);

    /** True when the system would show its rationale for the permission (denied once, not for good). */
    public abstract boolean shouldShowRationale(String permission);
}
