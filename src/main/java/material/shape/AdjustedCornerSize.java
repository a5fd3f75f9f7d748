/*
 * Wraps another corner size and shifts its result by a fixed amount, never going below zero. The
 * constructor folds any chain of these wrappers into one around the innermost size, so equality
 * and hashing compare only that inner size and the summed adjustment.
 */
package material.shape;

import android.graphics.RectF;

import com.google.android.material.shape.CornerSize;

import java.util.Arrays;

public final class AdjustedCornerSize implements CornerSize {
     public final CornerSize cornerSize;
    public final  float adjustment;

        public AdjustedCornerSize( float adjustment,  CornerSize other) {
        // Flatten nested adjustments into a single one around the innermost size.
        while (other instanceof AdjustedCornerSize) {
            // Example: an adjustment of 2 wrapping an adjustment of 3 around some size yields one
            // wrapper with adjustment 5 around that size.
            adjustment += ((AdjustedCornerSize) other).adjustment;
            other = ((AdjustedCornerSize) other).cornerSize;
        }

        this.cornerSize = other;
        this.adjustment = adjustment;
    }

     @Override
     public float getCornerSize( RectF  bounds) {
        // Clamped at zero: an inner size of 4 with adjustment -6 gives 0, not -2.
        return Math.max(0, cornerSize.getCornerSize(bounds) + adjustment);
    }

    @Override
    public boolean equals( Object  o) {
        if (this == o) {
            return true;
        }

        if (!(o instanceof AdjustedCornerSize)) {
            return false;
        }

         AdjustedCornerSize that = (AdjustedCornerSize) o;
        // Because chains are flattened at construction, two chains with equal inner sizes and the
        // same total adjustment compare equal.
        return cornerSize.equals(that.cornerSize) && adjustment == that.adjustment;
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(new Object[] {cornerSize, adjustment});
    }
}
