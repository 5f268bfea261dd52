/*
 * A clickable span base whose draw state skips the superclass styling and only turns the underline
 * off.
 */
package app.ui;

import android.text.TextPaint;
import android.text.style.ClickableSpan;

import kotlin.jvm.internal.Intrinsics;

public abstract class NoUnderlineClickableSpan extends ClickableSpan {
    @Override
    public void updateDrawState(TextPaint ds) {
        Intrinsics.checkNotNullParameter(ds, "ds");
        ds.setUnderlineText(false);
    }
}
