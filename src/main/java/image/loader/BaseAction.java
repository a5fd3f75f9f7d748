/*
 * Abstract base that implements Action but adds nothing; ImageTypeAction implements Action
 * directly instead.
 */
package image.loader;

public abstract class BaseAction implements Action {}
