/*
 * Opens the forgot-password screen as the app does, by starting a SubActivity with the fragment's
 * class, then drives its one input and bottom button through three cases in order: an invalid
 * address, an address with no account and a known one. Each Timber log's throwable is collected so
 * the unknown-account failure can be checked, and the list of sent resets shows which address got
 * one.
 */
package app.blt.vpn.presentation.forgotpassword;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import app.blt.vpn.R;
import app.dialog.ConfirmDialogFragment;
import app.melnerix.vpn.common.base.SubActivity;
import app.melnerix.vpn.common.widget.InputView;
import app.util.CommonUtils;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;
import timber.log.Timber;

@RunWith(RobolectricTestRunner.class)
public class ForgotPasswordFragmentTest {
    @After
    public void tearDown() {
        RxJavaPlugins.reset();
        Timber.uprootAll();
    }

    @Test
    public void refusesEmptyAndInvalidAddressesLogsAnUnknownOneAndResetsAKnownOne() {
        e.d.d.d_2.d().reset();
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
        List<Throwable> logged = new ArrayList<>();
        // Each log call's throwable is kept in call order, so the first failure is logged.get(0).
        Timber.plant(new Timber.Tree() {
            @Override protected void log(int priority, String tag, String message, Throwable t) {
                logged.add(t);
            }
        });
        Application app = RuntimeEnvironment.getApplication();
        // The start call only records an intent; the activity is built from that recorded intent,
        // so it gets the same extras.
        CommonUtils.startSubActivity(app, ForgotPasswordFragment.class, null, Intent.FLAG_ACTIVITY_NEW_TASK);
        SubActivity activity = Robolectric.buildActivity(SubActivity.class,
                shadowOf(app).getNextStartedActivity()).setup().get();
        // Lets the fragment transaction commit so the fragment can be found.
        idle();
        ForgotPasswordFragment fragment = (ForgotPasswordFragment)
                activity.getSupportFragmentManager().findFragmentById(android.R.id.content);
        View root = fragment.requireView();
        TextView button = root.findViewById(R.id.tvBottomAction);
        EditText input = root.findViewById(R.id.editText);
        // With the field empty the button is neither activated nor clickable, so an empty address
        // is not submitted.
        assertFalse(button.isActivated() || button.isClickable());

        input.setText("not-an-email");
        // Any text turns the button on; the address is checked on click.
        assertTrue(button.isActivated() && button.isClickable());
        button.performClick();
        idle();
        // An invalid address marks the input, shows the snack bar with the invalid-email text and
        // sends no reset.
        assertTrue(((InputView) root.findViewById(R.id.inputAddress)).getError());
        assertEquals(View.VISIBLE, root.findViewById(R.id.snackBar).getVisibility());
        assertEquals(app.getString(R.string.message_invalid_email),
                ((TextView) root.findViewById(R.id.tvSnackMessage)).getText().toString());
        assertTrue(e.d.d.d_2.d().passwordResets.isEmpty());

        input.setText("nobody@example.com");
        button.performClick();
        idle();
        // The unknown address fails only in the log and opens no dialog.
        assertEquals("There is no account with the email nobody@example.com.", logged.get(0).getMessage());
        assertNull(fragment.getChildFragmentManager().findFragmentByTag("resetPassword"));

        input.setText("gold@example.com");
        button.performClick();
        idle();
        // Only the known address gets a reset, so the list holds exactly that one email.
        assertEquals(List.of("gold@example.com"), e.d.d.d_2.d().passwordResets);
        // Success hides the earlier snack bar as INVISIBLE, not GONE.
        assertEquals(View.INVISIBLE, root.findViewById(R.id.snackBar).getVisibility());
        // The confirmation is a child fragment tagged resetPassword, and its dialog is on screen.
        ConfirmDialogFragment dialog = (ConfirmDialogFragment)
                fragment.getChildFragmentManager().findFragmentByTag("resetPassword");
        assertEquals(app.getString(R.string.message_reset_password_email), dialog.message);
        assertTrue(dialog.requireDialog().isShowing());
    }

    /**
     * Runs every message queued on the main looper, including those posted by the click handlers.
     */
    private static void idle() {
        shadowOf(getMainLooper()).idle();
    }
}
