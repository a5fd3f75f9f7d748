/*
 * Immutable pair of integer width and height with value equality. MraidBridge uses it for the
 * maximum size and screen size it reports to page script.
 */
package unnamed;

import logging.EventLogger;

public final class Dimensions {
    public final int width;
    public final int height;

    public Dimensions(int width, int height) {
        this.width = width;
        this.height = height;
    }

    @Override
    public final String toString() {
        return EventLogger.finish(new StringBuilder("Dimensions(width=").append(width).append(", height="), height, ')');
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof Dimensions)) return false;
        Dimensions that = (Dimensions) other;
        if (this.width != that.width) return false;
        return this.height == that.height;
    }

    @Override
    public final int hashCode() {
        // Works out to 31 * width + height because Integer.hashCode returns the value itself, so a
        // 2 x 3 size hashes to 65.
        return Integer.hashCode(height) + (Integer.hashCode(width) * 31);
    }
}
