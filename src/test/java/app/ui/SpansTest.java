/*
 * Applies three text spans to bare TextPaint objects and checks what each changes.
 * CustomTypefaceSpan swaps the typeface and fakes only the styles the new face lacks.
 * LetterSpacingSpan sets spacing for both drawing and measuring, and NoUnderlineClickableSpan
 * turns the underline off.
 */
package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.graphics.Typeface;
import android.text.TextPaint;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import app.melnerix.vpn.common.widget.CustomTypefaceSpan;

/**
 * Native graphics gives real typefaces, so bold and italic styles are reported as they would be on
 * a device.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SpansTest {
    @Test
    public void customTypefaceFakesOnlyTheStylesTheNewOneLacks() {
        Typeface italic = Typeface.create(Typeface.SERIF, Typeface.ITALIC);
        TextPaint paint = new TextPaint();
        paint.setTypeface(Typeface.create(Typeface.SERIF, Typeface.BOLD_ITALIC));

        // The paint asks for bold italic but the new face is only italic. Bold must therefore be
        // faked, while skew stays 0 because the face already supplies italic.
        new CustomTypefaceSpan("serif", italic).updateDrawState(paint);

        assertTrue(paint.isFakeBoldText());
        assertEquals(0f, paint.getTextSkewX(), 0f);
        assertSame(italic, paint.getTypeface());

        TextPaint plain = new TextPaint();
        // A default face applied to a plain paint needs nothing faked.
        new CustomTypefaceSpan("serif", Typeface.DEFAULT).updateMeasureState(plain);
        assertFalse(plain.isFakeBoldText());
        assertEquals(0f, plain.getTextSkewX(), 0f);
    }

    @Test
    public void letterSpacingIsSetForDrawAndMeasure() {
        LetterSpacingSpan span = new LetterSpacingSpan(0.2f);
        TextPaint draw = new TextPaint();
        TextPaint measure = new TextPaint();
        span.updateDrawState(draw);
        span.updateMeasureState(measure);
        assertEquals(0.2f, draw.getLetterSpacing(), 0f);
        assertEquals(0.2f, measure.getLetterSpacing(), 0f);
    }

    @Test
    public void noUnderlineClickableSpanDrawsWithoutUnderline() {
        TextPaint paint = new TextPaint();
        paint.setUnderlineText(true);
        new NoUnderlineClickableSpan() {
            @Override
            public void onClick(View widget) {
            }
        }.updateDrawState(paint);
        assertFalse(paint.isUnderlineText());
    }
}
