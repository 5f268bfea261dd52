package app.ui;

import android.text.TextPaint;
import android.text.style.ClickableSpan;

import g.i.b.c_2;

public abstract class NoUnderlineClickableSpan extends ClickableSpan {
    @Override
    public void updateDrawState(TextPaint ds) {
        c_2.e(ds, "ds");
        ds.setUnderlineText(false);
    }
}
