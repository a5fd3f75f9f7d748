/*
 * Immutable record of resize settings, built by MraidBridge.setResizeProperties and rendered by
 * getResizeProperties. Equality covers all four fields, with customClosePosition compared through
 * Intrinsics.areEqual so a null value is accepted.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import files.FileNameFormatter;
import logging.EventLogger;

public final class ResizeProperties {
    public final int width;
    public final int height;
    public final String customClosePosition;
    public final boolean allowOffscreen;

    /**
     * Arguments run allowOffscreen, customClosePosition, width, height, unlike the field order.
     * Swapping the two ints compiles without complaint, so callers must keep this order.
     */
    public ResizeProperties(boolean allowOffscreen, String customClosePosition, int width, int height) {
        this.width = width;
        this.height = height;
        this.customClosePosition = customClosePosition;
        this.allowOffscreen = allowOffscreen;
    }

    @Override
    public final int hashCode() {
        // Combines width and height, then folds in customClosePosition's string hash, and finally
        // adds 1 or 0 for allowOffscreen without a last multiply by 31.
        return FileNameFormatter.stringHashStep(EventLogger.hashStep(this.height, Integer.hashCode(this.width) * 31, 31), 31, this.customClosePosition) + (this.allowOffscreen ? 1 : 0);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ResizeProperties)) return false;
        ResizeProperties that = (ResizeProperties) other;
        if (this.width != that.width) return false;
        if (this.height != that.height) return false;
        if (!Intrinsics.areEqual(this.customClosePosition, that.customClosePosition)) return false;
        return this.allowOffscreen == that.allowOffscreen;
    }

    @Override
    public final String toString() {
        return "ResizeProperties(width=" + this.width + ", height=" + this.height + ", customClosePosition=" + this.customClosePosition + ", allowOffscreen=" + this.allowOffscreen + ')';
    }
}
