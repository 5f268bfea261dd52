/*
 * Robolectric tests for ConfirmDialogFragment shown over a plain AppCompatActivity. Fields set
 * before show decide which texts and buttons appear, and each button click is checked for whether
 * it dismisses the dialog and whether it runs onPositiveClick. The dialog helper fills in the
 * title, message and positive text. show adds the fragment, idles the looper so the dialog exists,
 * and asserts that it is showing. The negative and other buttons stay gone unless their text is
 * set.
 */
package app.dialog;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import app.blt.vpn.R;
import kotlin.Unit;

@RunWith(RobolectricTestRunner.class)
public class ConfirmDialogFragmentTest {
    /**
     * JUnit builds a new test instance for each test, so each test gets its own activity and
     * fragment manager.
     */
    private final AppCompatActivity activity =
            Robolectric.buildActivity(AppCompatActivity.class).setup().get();

    @Test
    public void showsItsTextsAndPositiveDismissesBeforeRunningItsBlock() {
        ConfirmDialogFragment fragment = dialog();
        // Records whether the dialog was still showing at the moment the positive block ran.
        List<Boolean> showingWhenRun = new ArrayList<>();
        fragment.onPositiveClick = () -> {
            showingWhenRun.add(fragment.requireDialog().isShowing());
            return Unit.INSTANCE;
        };
        Dialog dialog = show(fragment);

        assertEquals("Reset password", text(dialog, R.id.tvTitle));
        assertEquals("Check your email", text(dialog, R.id.tvMessage));
        assertEquals("OK", text(dialog, R.id.tvPositive));
        assertEquals(View.GONE, dialog.findViewById(R.id.tvNegative).getVisibility());
        assertEquals(View.GONE, dialog.findViewById(R.id.tvOther).getVisibility());

        dialog.findViewById(R.id.tvPositive).performClick();
        shadowOf(getMainLooper()).idle();
        // A single false means the block ran exactly once and only after the dialog had been
        // dismissed.
        assertEquals(List.of(false), showingWhenRun);
        assertFalse(fragment.isAdded());
    }

    @Test
    public void negativeAndOtherShowWithTheirTextAndCloseDismisses() {
        ConfirmDialogFragment fragment = dialog();
        // Setting both texts before show makes their buttons visible with that text.
        fragment.negativeText = "Cancel";
        fragment.otherText = "Later";
        List<String> clicks = new ArrayList<>();
        fragment.onPositiveClick = () -> {
            clicks.add("positive");
            return Unit.INSTANCE;
        };
        Dialog dialog = show(fragment);

        assertEquals(View.VISIBLE, dialog.findViewById(R.id.tvNegative).getVisibility());
        assertEquals("Cancel", text(dialog, R.id.tvNegative));
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.tvOther).getVisibility());
        assertEquals("Later", text(dialog, R.id.tvOther));

        // The close icon dismisses the dialog and removes the fragment without calling
        // onPositiveClick, so clicks stays empty.
        dialog.findViewById(R.id.imgClose).performClick();
        shadowOf(getMainLooper()).idle();
        assertFalse(dialog.isShowing());
        assertFalse(fragment.isAdded());
        assertTrue(clicks.isEmpty());
    }

    private static ConfirmDialogFragment dialog() {
        ConfirmDialogFragment fragment = new ConfirmDialogFragment();
        fragment.setTitle("Reset password");
        fragment.setMessage("Check your email");
        fragment.setPositiveText("OK");
        return fragment;
    }

    /**
     * show commits the fragment through a transaction, so the looper must be idled before
     * requireDialog can return the dialog.
     */
    private Dialog show(ConfirmDialogFragment fragment) {
        fragment.show(activity.getSupportFragmentManager(), "confirm");
        shadowOf(getMainLooper()).idle();
        Dialog dialog = fragment.requireDialog();
        assertTrue(dialog.isShowing());
        return dialog;
    }

    private static String text(Dialog dialog, int id) {
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }
}
