package permissions;

import session.ScreenSession;

/**
 * A runtime permission request: who asks, which permissions, and the rationale dialog shown first
 * when the user has already refused once.
 */
public final class PermissionRequest {
    /** Request code of every permission request made through a PermissionRequest. */
    public static final int REQUEST_CODE = 16062;

    public final ScreenSession host;
    public final String[] permissions;
    public final String rationale;
    public final String positiveButton;
    public final String negativeButton;
    public final int theme;

    public PermissionRequest(ScreenSession host, String[] permissions, String rationale, String positiveButton,
                             String negativeButton, int theme) {
        this.host = host;
        this.permissions = permissions.clone();
        this.rationale = rationale;
        this.positiveButton = positiveButton;
        this.negativeButton = negativeButton;
        this.theme = theme;
    }
}
