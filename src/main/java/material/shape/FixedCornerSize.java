/*
 * Corner size that returns one stored value for any bounds, with equality and hashing based on
 * that value.
 */
package material.shape;

import android.graphics.RectF;

import com.google.android.material.shape.CornerSize;

import java.util.Arrays;

public final class FixedCornerSize implements CornerSize {
   public final float value;

    public FixedCornerSize(float value) {
        this.value = value;
    }

     @Override
     public float getCornerSize(RectF  bounds) {
        // The bounds are ignored, so a value of 10 gives a radius of 10 on a tiny rectangle and on
        // a huge one alike.
        return value;
    }

    @Override
    public boolean equals( Object o) {
        if (this == o) {
            return true;
        }

        if (!(o instanceof FixedCornerSize)) {
            return false;
        }

         FixedCornerSize that = (FixedCornerSize) o;
        // A plain float comparison: a NaN value is unequal even to another instance holding NaN.
        return value == that.value;
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(new Object[] {value});
    }
}
