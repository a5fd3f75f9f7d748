/*
 * Immutable record of the expand settings that MraidBridge returns from getExpandProperties and
 * replaces on each setExpandProperties call. Equality and hashing cover width, height and
 * useCustomClose.
 */
package unnamed;

import logging.EventLogger;

public final class ExpandProperties {
    public final int width;
    public final int height;
    public final boolean useCustomClose;

    public ExpandProperties(int width, int height, boolean useCustomClose) {
        this.width = width;
        this.height = height;
        this.useCustomClose = useCustomClose;
    }

    @Override
    public final int hashCode() {
        // Folds width, then height, then useCustomClose as 1 or 0 through steps multiplied by 31,
        // and ends with a constant 1.
        return ((EventLogger.hashStep(height, Integer.hashCode(width) * 31, 31) + (useCustomClose ? 1 : 0)) * 31) + 1;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ExpandProperties)) return false;
        ExpandProperties that = (ExpandProperties) other;
        if (this.width != that.width) return false;
        if (this.height != that.height) return false;
        return this.useCustomClose == that.useCustomClose;
    }

    @Override
    public final String toString() {
        // isModal is printed as a constant true. It is not a field and takes no part in equals or
        // hashCode.
        return "ExpandProperties(width=" + width + ", height=" + height + ", useCustomClose=" + useCustomClose + ", isModal=true)";
    }
}
