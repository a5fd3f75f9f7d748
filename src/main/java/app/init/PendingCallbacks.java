/*
 * Shared list of PendingRequest objects; code that walks it synchronizes on the list itself.
 */
package app.init;

import java.util.ArrayList;

public abstract class PendingCallbacks {
    public static final ArrayList callbacks = new ArrayList();
}
