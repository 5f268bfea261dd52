/*
 * Drives SignInActivity through sign-in attempts in sequence, with Rx io work run on the calling
 * thread so each click's result is on screen after one idle. Each failure is read from the shared
 * snack text, and each success or link from the next intent the application recorded; the order
 * matters because getNextStartedActivity removes the intent it returns.
 */
package app.blt.vpn.presentation.forgotpassword;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.blt.vpn.R;
import app.melnerix.vpn.common.widget.InputView;
import app.melnerix.vpn.common.base.SubActivity;
import app.melnerix.vpn.domain.model.User;
import app.melnerix.vpn.presentation.main.MainActivity;
import app.privacypolicy.PrivatePolicyFragment;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

@RunWith(RobolectricTestRunner.class)
public class SignInActivityTest {
    @After
    public void tearDown() {
        RxJavaPlugins.reset();
    }

    @Test
    public void refusesAnInvalidEmailAndAWrongPasswordAndTheRightOneSavesTheDraftAndOpensMain() {
        e.d.d.d_2.d().reset();
        // Reset first so the gold account and its password are as the test expects.
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
        Application app = RuntimeEnvironment.getApplication();
        SignInActivity activity = Robolectric.buildActivity(SignInActivity.class,
                new Intent(app, SignInActivity.class)).setup().get();
        TextView message = activity.findViewById(R.id.tvSnackMessage);
        InputView email = activity.findViewById(R.id.inputEmail);
        EditText password = activity.findViewById(R.id.inputPassword).findViewById(R.id.editText);
        // The email is left empty, so the first click fails on the address even though a password
        // is set.
        password.setText("wrong");
        activity.findViewById(R.id.tvSignIn).performClick();
        idle();
        assertEquals(app.getString(R.string.message_invalid_email), message.getText().toString());
        assertTrue(email.getError());
        // A failed attempt starts no activity.
        assertNull(shadowOf(app).getNextStartedActivity());

        email.<EditText>findViewById(R.id.editText).setText("gold@example.com");
        activity.findViewById(R.id.tvSignIn).performClick();
        idle();
        // A wrong password shows its error text as given and saves no draft user.
        assertEquals("The password is invalid.", message.getText().toString());
        assertNull(User.Companion.getDraft());
        assertNull(shadowOf(app).getNextStartedActivity());

        // The right password saves a draft user with that email, starts MainActivity and finishes
        // sign-in.
        password.setText("gold1234");
        activity.findViewById(R.id.tvSignIn).performClick();
        idle();
        assertEquals("gold@example.com", User.Companion.getDraft().getEmail());
        assertEquals(MainActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());

        // The links still work on the finishing activity, and each starts an intent with its
        // fragment class under SubActivity.EXTRA_FRAGMENT_CLASS.
        activity.findViewById(R.id.tvForgotPassword).performClick();
        assertEquals(ForgotPasswordFragment.class, shadowOf(app).getNextStartedActivity()
                .getSerializableExtra(SubActivity.EXTRA_FRAGMENT_CLASS));
        activity.findViewById(R.id.tvPrivacyPolicy).performClick();
        assertEquals(PrivatePolicyFragment.class, shadowOf(app).getNextStartedActivity()
                .getSerializableExtra(SubActivity.EXTRA_FRAGMENT_CLASS));
    }

    /**
     * Drains the main looper so results posted from the click handlers are shown before the
     * asserts.
     */
    private static void idle() {
        shadowOf(getMainLooper()).idle();
    }
}
