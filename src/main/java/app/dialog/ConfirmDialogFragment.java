/*
 * Shows a confirmation dialog built from a custom layout, whose title, message and button texts
 * come from fields set before the dialog is created. onCreateDialog inflates the layout, connects
 * the close, negative, positive and other views to static click handlers, and copies the stored
 * texts into the views. Every handler dismisses the dialog first, and only the positive and other
 * handlers then run an optional callback.
 */
package app.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import app.blt.vpn.R;
import app.blt.vpn.ViewIds;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class ConfirmDialogFragment extends DialogFragment {
    public static final Companion companion = new Companion(null);
    public Function0<Unit> onPositiveClick;
    public Function0<Unit> onOtherClick;
    public String negativeText;
    public String positiveText;
    public String otherText;
    public String message;
    public String title;

    public static final class Companion {

        public Companion(DefaultConstructorMarker marker) {

        }

    }

    /**
     * The close icon and the negative view only dismiss, because neither has a callback field.
     */
    public static final void onCloseClick(ConfirmDialogFragment this$0, View v) {
        this$0.dismiss();
    }

    public static final void onNegativeClick(ConfirmDialogFragment this$0, View v) {
        this$0.dismiss();
    }

    /**
     * The stored block is read only after dismiss() returns; a null block leaves the click with no
     * further effect.
     */
    public static final void onPositiveClick(ConfirmDialogFragment this$0, View v) {
        this$0.dismiss();
        Function0<Unit> block = this$0.onPositiveClick;
        if (block != null) {
            block.invoke();
        }
    }

    /**
     * This follows the positive handler's order: it dismisses first, then runs the optional
     * onOtherClick block, so a null block turns the click into a plain dismiss.
     */
    public static final void onOtherClick(ConfirmDialogFragment this$0, View v) {
        this$0.dismiss();
        Function0<Unit> block = this$0.onOtherClick;
        if (block != null) {
            block.invoke();
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // The layout is inflated with a null parent, so it gets attached only when the AlertDialog
        // takes it as its view; requireContext() throws if the fragment is not attached.
        View view = View.inflate(requireContext(), R.layout.dialog_confirm_fragment, null);
        ((ImageView) view.findViewById(ViewIds.imgClose)).setOnClickListener(v -> onCloseClick(this, v));
        ((TextView) view.findViewById(ViewIds.tvNegative)).setOnClickListener(v -> onNegativeClick(this, v));
        ((TextView) view.findViewById(ViewIds.tvPositive)).setOnClickListener(v -> onPositiveClick(this, v));
        ((TextView) view.findViewById(ViewIds.tvOther)).setOnClickListener(v -> onOtherClick(this, v));
        ((TextView) view.findViewById(ViewIds.tvTitle)).setText(title);
        ((TextView) view.findViewById(ViewIds.tvMessage)).setText(message);
        // No branch hides these views, so with null text the negative and other views keep the
        // visibility the layout gives them.
        if (negativeText != null) {
            view.findViewById(ViewIds.tvNegative).setVisibility(View.VISIBLE);
            ((TextView) view.findViewById(ViewIds.tvNegative)).setText(negativeText);
        }
        if (otherText != null) {
            view.findViewById(ViewIds.tvOther).setVisibility(View.VISIBLE);
            ((TextView) view.findViewById(ViewIds.tvOther)).setText(otherText);
        }
        ((TextView) view.findViewById(ViewIds.tvPositive)).setText(positiveText);
        // The builder uses the inflated view's context with the app's alert dialog style.
        AlertDialog.Builder builder = new AlertDialog.Builder(view.getContext(), R.style.AlertDialogTheme);
        // Use the inflated layout as the dialog's custom view
        builder.setView(view);
        AlertDialog create = builder.create();
        // This throws with the expression text if the builder returns null.
        Intrinsics.checkNotNullExpressionValue(create, "builder.create()");
        return create;
    }

    /**
     * Read only while onCreateDialog builds the dialog, so setting these texts later does not change
     * a dialog that is already built.
     */
    public void setTitle(String f) {
        Intrinsics.checkNotNullParameter(f, "<set-?>");
        this.title = f;
    }

    /**
     * Like setTitle, a null argument throws before the field changes.
     */
    public void setMessage(String f) {
        Intrinsics.checkNotNullParameter(f, "<set-?>");
        this.message = f;
    }

    public void setPositiveText(String f) {
        Intrinsics.checkNotNullParameter(f, "<set-?>");
        this.positiveText = f;
    }

}
