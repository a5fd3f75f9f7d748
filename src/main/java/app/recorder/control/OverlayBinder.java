/*
 * Declares an empty Binder subclass with no members of its own.
 */
package app.recorder.control;

import android.os.Binder;

public final class OverlayBinder extends Binder {
}
