package app.callback;

import androidx.activity.result.ActivityResultCallback;

/**
 * Result of a permission launcher registered by a screen (kind 2: the overlay-permission
 * fragment). The overlay permission itself is granted in system settings, so a runtime permission
 * result changes nothing on that screen.
 */
public final class SessionCallback implements ActivityResultCallback<Boolean> {
    public final Object owner;
    public final int kind;

    public SessionCallback(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void onActivityResult(Boolean granted) {
    }
}
