/*
 * Drives ChangePasswordFragment inside SubActivity through three submits. It reads the accounts
 * map of the shared object from e.d.d.d_2.d() to see whether the stored password changed. The
 * fields gate the button, and a mismatch is refused on the screen itself. A submit with f cleared
 * shows the error dialog, and a good submit stores the password and sends the user to sign in. Rx
 * io work runs inline, but results come back through the main looper, so each click is followed by
 * idle().
 */
package app.password;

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

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.blt.vpn.R;
import app.blt.vpn.presentation.forgotpassword.SignInActivity;
import app.dialog.ConfirmDialogFragment;
import app.melnerix.vpn.common.base.SubActivity;
import app.melnerix.vpn.common.widget.InputView;
import app.util.CommonUtils;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

@RunWith(RobolectricTestRunner.class)
public class ChangePasswordFragmentTest {
    @After
    public void tearDown() {
        // Undoes the io scheduler override so later tests get the real scheduler.
        RxJavaPlugins.reset();
    }

    @Test
    public void needsBothFieldsRefusesAMismatchShowsAFailureAndAMatchChangesThePasswordAndOpensSignIn() {
        e.d.d.d_2 firebase = e.d.d.d_2.d();
        // Resetting first makes the starting password gold1234, whatever earlier tests changed.
        firebase.reset();
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
        FirebaseAuth.getInstance().f = new FirebaseUser(firebase, "gold@example.com");
        Application app = RuntimeEnvironment.getApplication();
        CommonUtils.startSubActivity(app, ChangePasswordFragment.class, null, Intent.FLAG_ACTIVITY_NEW_TASK);
        // startSubActivity only records the intent on the application; building SubActivity from
        // that intent is what shows the fragment.
        SubActivity activity = Robolectric.buildActivity(SubActivity.class,
                shadowOf(app).getNextStartedActivity()).setup().get();
        idle();
        View root = activity.findViewById(R.id.tvBottomAction).getRootView();
        TextView button = root.findViewById(R.id.tvBottomAction);
        EditText newPassword = root.findViewById(R.id.inputNewPassword).findViewById(R.id.editText);
        EditText confirm = root.findViewById(R.id.inputConfirmNewPassword).findViewById(R.id.editText);
        newPassword.setText("secret99");
        // With only one field filled, the button is neither activated nor clickable.
        assertFalse(button.isActivated() || button.isClickable());

        confirm.setText("secret98");
        // Two filled fields enable the button even when they differ, so the mismatch is caught
        // only on click.
        assertTrue(button.isActivated() && button.isClickable());
        button.performClick();
        idle();
        assertTrue(((InputView) root.findViewById(R.id.inputNewPassword)).getError());
        assertEquals(View.VISIBLE, root.findViewById(R.id.snackBar).getVisibility());
        assertEquals(app.getString(R.string.message_password_doesnt_match),
                ((TextView) root.findViewById(R.id.tvSnackMessage)).getText().toString());
        // The mismatch never reaches the account: the stored password is unchanged and nothing is
        // started.
        assertEquals("gold1234", firebase.accounts.get("gold@example.com"));
        assertNull(shadowOf(app).getNextStartedActivity());

        confirm.setText("secret99");
        // With f cleared, this otherwise matching submit fails. The failure must show as the
        // generic message in a dialog tagged showError on the fragment's child manager.
        FirebaseAuth.getInstance().f = null;
        button.performClick();
        idle();
        ConfirmDialogFragment error = (ConfirmDialogFragment) activity.getSupportFragmentManager()
                .findFragmentById(android.R.id.content).getChildFragmentManager().findFragmentByTag("showError");
        assertEquals("Something error...", error.message);
        assertTrue(error.requireDialog().isShowing());
        assertEquals("gold1234", firebase.accounts.get("gold@example.com"));
        assertNull(shadowOf(app).getNextStartedActivity());

        FirebaseAuth.getInstance().f = new FirebaseUser(firebase, "gold@example.com");
        button.performClick();
        idle();
        assertEquals("secret99", firebase.accounts.get("gold@example.com"));
        Intent signIn = shadowOf(app).getNextStartedActivity();
        assertEquals(SignInActivity.class.getName(), signIn.getComponent().getClassName());
        assertTrue(signIn.getBooleanExtra(SignInActivity.FROM_CHANGE_PASSWORD, false));
        // The flags must be exactly NEW_TASK and CLEAR_TASK, so the task holding this screen is
        // wiped.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK, signIn.getFlags());
    }

    private static void idle() {
        shadowOf(getMainLooper()).idle();
    }
}
