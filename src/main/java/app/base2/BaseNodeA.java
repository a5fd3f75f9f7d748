package app.base2;

import prefs.OrientationPrefs;

/**
 * Abstract subclass of OrientationPrefs that declares no members of its own.
 */
public abstract class BaseNodeA extends OrientationPrefs {
}
