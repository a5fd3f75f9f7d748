/*
 * Empty abstract subclass of prefs.OrientationPrefs that declares no members of its own.
 */
package app.base3;

public abstract class LoadRequestBase extends prefs.OrientationPrefs {
}
