/*
 * Text span that draws and measures its text in a given Typeface. When the paint's current style
 * asks for bold or italic that the new typeface lacks, it fakes that style on the paint.
 */
package app.melnerix.vpn.common.widget;

import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.text.style.TypefaceSpan;

public class CustomTypefaceSpan extends TypefaceSpan {
    public final Typeface typeface;

    public CustomTypefaceSpan(String family, Typeface typeface) {
        super(family);
        this.typeface = typeface;
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        // Drawing and measuring apply the same change, so the measured width matches the drawn
        // glyphs.
        applyTypeface(ds, typeface);
    }

    @Override
    public void updateMeasureState(TextPaint paint) {
        applyTypeface(paint, typeface);
    }

    public static void applyTypeface(Paint paint, Typeface tf) {
        int oldStyle;
        Typeface old = paint.getTypeface();
        if (old == null) {
            oldStyle = Typeface.NORMAL;
        } else {
            oldStyle = old.getStyle();
        }

        // Only style bits the old typeface has and the new one lacks are kept: an old BOLD_ITALIC
        // (3) with a NORMAL typeface (0) gives 3, so both bold and italic are faked, while an old
        // BOLD with a BOLD typeface gives 0 and changes nothing.
        int newStyle = oldStyle & ~tf.getStyle();
        if ((newStyle & Typeface.BOLD) != 0) {
            paint.setFakeBoldText(true);
        }

        if ((newStyle & Typeface.ITALIC) != 0) {
            // A negative skew slants the glyphs to the right, which stands in for italic.
            paint.setTextSkewX(-0.25f);
        }

        paint.setTypeface(tf);
    }
}
