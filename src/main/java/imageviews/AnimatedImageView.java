package imageviews;

import android.content.Context;
import android.graphics.drawable.AnimatedImageDrawable;
import android.graphics.ImageDecoder;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.widget.ImageView;

import java.nio.ByteBuffer;

/** An image view that can play an animated image (GIF or WebP) from bytes. */
public class AnimatedImageView extends ImageView {
    public boolean repeat;

    public AnimatedImageView(Context context) {
        super(context);
    }

    /** Decodes and starts the animation; where animated decoding is missing, the first frame shows. */
    public void loadAnimation(byte[] bytes) {
        try {
            if (Build.VERSION.SDK_INT >= 28) {
                Drawable drawable = ImageDecoder.decodeDrawable(ImageDecoder.createSource(ByteBuffer.wrap(bytes)));
                setImageDrawable(drawable);
                if (drawable instanceof AnimatedImageDrawable) {
                    AnimatedImageDrawable animated = (AnimatedImageDrawable) drawable;
                    animated.setRepeatCount(repeat ? AnimatedImageDrawable.REPEAT_INFINITE : 0);
                    animated.start();
                }
            } else {
                setImageBitmap(android.graphics.BitmapFactory.decodeByteArray(bytes, 0, bytes.length));
            }
        } catch (Exception e) {
            setImageDrawable(null);
        }
    }

    public void setRepeatConfig(boolean repeat) {
        this.repeat = repeat;
        Drawable drawable = getDrawable();
        if (Build.VERSION.SDK_INT >= 28 && drawable instanceof AnimatedImageDrawable) {
            ((AnimatedImageDrawable) drawable).setRepeatCount(repeat ? AnimatedImageDrawable.REPEAT_INFINITE : 0);
        }
    }
}
