/*
 * Immutable size with an implied origin. x and y are not stored: they always appear as 0 in the
 * string form and as constant terms in the hash, and equality compares only width and height.
 * MraidBridge reports its current and default positions from it.
 */
package unnamed;

import logging.EventLogger;

public final class Position {
    public final int width;
    public final int height;

    public Position(int width, int height) {
        this.width = width;
        this.height = height;
    }

    @Override
    public final int hashCode() {
        // Constant zero terms for x and y are folded in ahead of width, and height is added last,
        // so the hash varies only with width and height.
        return Integer.hashCode(height) + EventLogger.hashStep(width, EventLogger.hashStep(0, Integer.hashCode(0) * 31, 31), 31);
    }

    @Override
    public final String toString() {
        return EventLogger.finish(new StringBuilder("Position(x=0, y=0, width=").append(width).append(", height="), height, ')');
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof Position)) return false;
        Position that = (Position) other;
        if (this.width != that.width) return false;
        return this.height == that.height;
    }
}
