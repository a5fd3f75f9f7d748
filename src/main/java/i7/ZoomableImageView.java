package i7;

import android.content.Context;
import android.graphics.Matrix;
import android.widget.ImageView;

/** An image view zoomed through its image matrix, up to maxScale. */
public class ZoomableImageView extends ImageView {
    public final Matrix scaleMatrix = new Matrix();
    public float maxScale = 4f;
    private final float[] values = new float[9];

    public ZoomableImageView(Context context) {
        super(context);
        setScaleType(ScaleType.MATRIX);
    }

    public float getScale() {
        scaleMatrix.getValues(values);
        return values[Matrix.MSCALE_X];
    }

    public void updateMatrix() {
        setImageMatrix(scaleMatrix);
    }
}
