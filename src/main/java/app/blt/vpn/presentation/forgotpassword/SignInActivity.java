/*
 * Signs a user in with email and password. The email is checked locally before any sign-in call.
 * The Firebase sign-in is wrapped in an Rx Observable, and its subscription is kept in a
 * CompositeDisposable that is disposed in onDestroy, so no result is handled after the activity
 * has gone. On success a draft user is saved and the main screen replaces this one. On failure the
 * password field is flagged and the error message is shown.
 */
package app.blt.vpn.presentation.forgotpassword;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;

import app.ads.EmailValidator;
import app.blt.vpn.R;
import app.melnerix.vpn.common.widget.InputView;
import app.melnerix.vpn.common.widget.SnackBarView;
import app.melnerix.vpn.domain.model.User;
import app.melnerix.vpn.presentation.main.MainActivity;
import app.privacypolicy.PrivatePolicyFragment;
import app.util.CommonUtils;
import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.rxkotlin.DisposableKt;

/**
 * Sign-in with email and password. An invalid email is flagged before any sign-in call. A
 * signed-in user is saved as the draft and the main screen opens; a refusal shows its message.
 * Links lead to forgot password and the privacy policy. MainActivity opens it when nobody is
 * signed in.
 * ChangePasswordFragment opens it with FROM_CHANGE_PASSWORD after a password change.
 */
public final class SignInActivity extends AppCompatActivity {
  /**
   * The key for the extra that the change-password screen sets when it opens this activity.
   */
  public static final String FROM_CHANGE_PASSWORD = "FROM_CHANGE_PASSWORD";

  /**
   * Holds each sign-in subscription. A second tap adds another subscription, so two requests can
   * be in flight at once.
   */
  private final CompositeDisposable disposables = new CompositeDisposable();

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_sign_in);
    // Each tap reads the fields again, so the latest typed values are sent.
    findViewById(R.id.tvSignIn).setOnClickListener(v -> signIn());
    findViewById(R.id.tvForgotPassword).setOnClickListener(
        v -> CommonUtils.startSubActivity(this, ForgotPasswordFragment.class, null, null));
    findViewById(R.id.tvPrivacyPolicy).setOnClickListener(
        v -> CommonUtils.startSubActivity(this, PrivatePolicyFragment.class, null, null));
  }

  private void signIn() {
    // InputView.getText may give null, and EmailValidator.isValid treats null as invalid.
    String email = ((InputView) findViewById(R.id.inputEmail)).getText();
    String password = ((InputView) findViewById(R.id.inputPassword)).getText();
    // An invalid address is flagged on its field, as forgot password does, and nothing is sent.
    if (!EmailValidator.isValid(email)) {
      ((InputView) findViewById(R.id.inputEmail)).setError(true);
      ((SnackBarView) findViewById(R.id.snackBar)).showMessage(getString(R.string.message_invalid_email));
      // Returning here means no Firebase call is made for an invalid address.
      return;
    }
    // The FirebaseAuth instance is read once per tap and captured by the Observable.
    FirebaseAuth auth = FirebaseAuth.getInstance();
    // applySchedulers is applied before subscribe, so the result handlers below run on the
    // scheduler it chooses.
    DisposableKt.addTo(Observable.<FirebaseUser>create(
            emitter -> CommonUtils.rxSignInWithEmailAndPasswordSubscribe(auth, email, password, emitter))
        .compose(CommonUtils::applySchedulers)
        .subscribe(user -> {
          // The draft keeps the account's email only; its document loads from Firestore.
          new User(user.getEmail(), "").saveDraft();
          // The main screen is started before finish, so the app never has no activity in between.
          MainActivity.start(this);
          // finish removes sign-in from the back stack, so back from the main screen does not
          // return here.
          finish();
        }, error -> {
          ((InputView) findViewById(R.id.inputPassword)).setError(true);
          ((SnackBarView) findViewById(R.id.snackBar)).showMessage(error.getMessage());
        }), disposables);
  }

  @Override protected void onDestroy() {
    // Disposing drops any sign-in still in flight, so neither handler touches views that are gone.
    disposables.dispose();
    super.onDestroy();
  }
}
