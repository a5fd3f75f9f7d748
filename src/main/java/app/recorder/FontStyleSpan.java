/*
 * Draws text in the typeface given at construction and always in opaque black, faking any bold or
 * italic that the paint asks for but the typeface lacks.
 */
package app.recorder;

import android.graphics.Typeface;
import android.text.TextPaint;
import android.text.style.TypefaceSpan;

public final class FontStyleSpan extends TypefaceSpan {
    public final Typeface typeface;
    public final int color;

    public FontStyleSpan(Typeface typeface) {
        super("");
        this.typeface = typeface;
        this.color = 0xFF000000;
    }

    // Fakes the bold/italic styles that the paint has but the new typeface lacks
    public static void applyTypeface(TextPaint paint, Typeface newTypeface) {
        Typeface currentTypeface = paint.getTypeface();
        int currentStyle = (currentTypeface == null) ? 0 : currentTypeface.getStyle();
        // Bold-italic (3) over a bold face (1) gives 3 & ~1 = 2, so only italic is faked, by
        // skewing the text.
        int missingStyle = currentStyle & ~newTypeface.getStyle();
        if ((missingStyle & Typeface.BOLD) != 0) {
            paint.setFakeBoldText(true);
        }
        if ((missingStyle & Typeface.ITALIC) != 0) {
            paint.setTextSkewX(-0.25f);
        }
        paint.setTypeface(newTypeface);
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        ds.setColor(color);
        applyTypeface(ds, typeface);
    }

    @Override
    public void updateMeasureState(TextPaint ds) {
        // Measuring gets the same typeface and fake styles so that widths match the drawn text;
        // color is skipped because it does not change size.
        applyTypeface(ds, typeface);
    }
}
