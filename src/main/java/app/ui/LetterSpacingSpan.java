/*
 * Applies one letter-spacing value to text both when drawing and when measuring, so the laid-out
 * width matches the drawn glyphs.
 */
package app.ui;

import android.text.TextPaint;
import android.text.style.MetricAffectingSpan;

public class LetterSpacingSpan extends MetricAffectingSpan {
    public float letterSpacing;

    @Override
    public void updateDrawState(TextPaint tp) {
        tp.setLetterSpacing(letterSpacing);
    }

    @Override
    public void updateMeasureState(TextPaint p) {
        p.setLetterSpacing(letterSpacing);
    }

    public LetterSpacingSpan(float letterSpacing) {
        this.letterSpacing = letterSpacing;
    }
}
