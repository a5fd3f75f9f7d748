/*
 * Corner treatment that draws the corner as one straight segment from (0, radius × interpolation)
 * to (radius × interpolation, 0); the angle argument is not used.
 */
package material.shape;

import com.google.android.material.shape.CornerTreatment;
import com.google.android.material.shape.ShapePath;

public final class ArcEdgeTreatment extends CornerTreatment {
      @Override
      public void getCornerPath(ShapePath shapePath,
                                    float angle,
                                    float interpolation,
                                    float radius) {

        shapePath.reset(
                0, radius * interpolation, 180, 90);
        // sin 90° is 1 and sin 0° is 0, so with radius 8 and interpolation 0.5 the line runs from
        // (0, 4) to (4, 0).
        double xDelta =
                Math.sin(Math.toRadians(90)) * radius * interpolation;
        double yDelta = Math.sin(Math.toRadians(0)) * radius * interpolation;
        shapePath.lineTo(
                 (float) xDelta, (float) yDelta);
    }
}
