package app.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertController;

import app.blt.vpn.R;
import app.vpn.core.ViewIds;
import g.g_2;

/**
 * Confirmation dialog with a title, a message, a positive button and optional negative and other
 * buttons, built from a custom layout.
 */
public final class ConfirmDialogFragment extends c.l.a.b_2 {
    public static final Companion companion = new Companion(null);
    public g.i.a.a<g_2> onPositiveClick;
    public g.i.a.a<g_2> onOtherClick;
    public String negativeText;
    public String positiveText;
    public String otherText;
    public String message;
    public String title;

    public static final class Companion {

        public Companion(g.i.b.b_2 marker) {

        }

    }

    public static final void onCloseClick(ConfirmDialogFragment this$0, View v) {
        this$0.T0(false, false);
    }

    public static final void onNegativeClick(ConfirmDialogFragment this$0, View v) {
        this$0.T0(false, false);
    }

    /**
     * The stored block is read only after T0 returns, and a null block leaves the click with no
     * further effect.
     */
    public static final void onPositiveClick(ConfirmDialogFragment this$0, View v) {
        this$0.T0(false, false);
        g.i.a.a<g_2> block = this$0.onPositiveClick;
        if (block != null) {
            block.a();
        }
    }

    public static final void onOtherClick(ConfirmDialogFragment this$0, View v) {
        this$0.T0(false, false);
        g.i.a.a<g_2> block = this$0.onOtherClick;
        if (block != null) {
            block.a();
        }
    }

    @Override
    public Dialog U0(Bundle savedInstanceState) {
        View view = View.inflate(H(), R.layout.dialog_confirm_fragment, null);
        ((ImageView) view.findViewById(ViewIds.imgClose)).setOnClickListener(v -> onCloseClick(this, v));
        ((TextView) view.findViewById(ViewIds.tvNegative)).setOnClickListener(v -> onNegativeClick(this, v));
        ((TextView) view.findViewById(ViewIds.tvPositive)).setOnClickListener(v -> onPositiveClick(this, v));
        ((TextView) view.findViewById(ViewIds.tvOther)).setOnClickListener(v -> onOtherClick(this, v));
        ((TextView) view.findViewById(ViewIds.tvTitle)).setText(title);
        ((TextView) view.findViewById(ViewIds.tvMessage)).setText(message);
        // The negative and other buttons are made visible only when their text is set; otherwise
        // they keep the visibility from the layout.
        if (negativeText != null) {
            view.findViewById(ViewIds.tvNegative).setVisibility(View.VISIBLE);
            ((TextView) view.findViewById(ViewIds.tvNegative)).setText(negativeText);
        }
        if (otherText != null) {
            view.findViewById(ViewIds.tvOther).setVisibility(View.VISIBLE);
            ((TextView) view.findViewById(ViewIds.tvOther)).setText(otherText);
        }
        ((TextView) view.findViewById(ViewIds.tvPositive)).setText(positiveText);
        // The dialog takes its context from the inflated view and is themed with AlertDialogTheme.
        c.b.k.d_2.a builder = new c.b.k.d_2.a(view.getContext(), R.style.AlertDialogTheme);
        // Use the inflated layout as the dialog's custom view
        AlertController.b_2 mAlert = builder.a;
        mAlert.o = view;
        mAlert.n = 0;
        mAlert.p = false;
        c.b.k.d_2 create = builder.a();
        g.i.b.c_2.d(create, "builder.create()");
        return create;
    }

    /**
     * These texts are read only while U0 builds the dialog, so setting them later does not change
     * a dialog that is already built.
     */
    public void setTitle(String f) {
        g.i.b.c_2.e(f, "<set-?>");
        this.title = f;
    }

    public void setMessage(String f) {
        g.i.b.c_2.e(f, "<set-?>");
        this.message = f;
    }

    public void setPositiveText(String f) {
        g.i.b.c_2.e(f, "<set-?>");
        this.positiveText = f;
    }

}
