/*
 * Shows a message in a bar and hides it after HIDE_MILLIS. Each show cancels the pending hide, so
 * only the latest message's timer counts.
 */
package app.melnerix.vpn.common.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.TextView;

import app.blt.vpn.R;

/**
 * A message bar that the screens show with a message; it hides again after HIDE_MILLIS, or when a
 * screen hides it first. Hidden until the first message.
 */
public final class SnackBarView extends FrameLayout {
    /**
     * The bar stays visible for this many milliseconds after the last show.
     */
    public static final long HIDE_MILLIS = 3000;

    private final Runnable hide = () -> setVisibility(INVISIBLE);

    public SnackBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflate(context, R.layout.view_snack_bar, this);
        // Starts invisible and not gone, so its layout space stays reserved.
        setVisibility(INVISIBLE);
    }

    public final void setMessage(String message) {
        ((TextView) findViewById(R.id.tvSnackMessage)).setText(message);
    }

    public final void show() {
        // Without this removal, a hide left from an earlier message could cut a new one short.
        removeCallbacks(hide);
        setVisibility(VISIBLE);
        postDelayed(hide, HIDE_MILLIS);
    }

    public final void showMessage(String message) {
        setMessage(message);
        show();
    }
}
