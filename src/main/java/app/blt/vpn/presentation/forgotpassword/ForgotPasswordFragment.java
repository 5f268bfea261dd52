/*
 * Lets a user request a password-reset email. The address field sets whether the submit button
 * looks enabled and can be clicked. A click first checks the address locally, then asks
 * FirebaseAuth to send the reset mail on the schedulers that applyCompletableSchedulers picks. The
 * result goes to the injected presenter.
 */
package app.blt.vpn.presentation.forgotpassword;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import app.blt.vpn.R;
import app.blt.vpn.ViewIds;
import app.vpn.client.common.base.BaseFragment;
import shared.app.core.common.mvp.BaseView;
import shared.app.core.common.di.component.AppComponent;
import app.dialog.ConfirmDialogFragment;
import app.ads.EmailValidator;

import app.melnerix.vpn.common.base.BasePresenter;
import app.melnerix.vpn.common.widget.InputView;
import app.melnerix.vpn.common.widget.SnackBarView;
import app.melnerix.vpn.presentation.auth.ForgotPasswordPresenter;

import app.util.CommonUtils;

import com.google.firebase.auth.FirebaseAuth;

import io.reactivex.rxkotlin.DisposableKt;

import io.reactivex.Completable;
import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import timber.log.Timber;

/**
 * ForgotPasswordFragment used to send a forgot password email.
 */
public final class ForgotPasswordFragment extends BaseFragment implements ForgotPasswordView {

  /**
   * Filled by appComponent.inject in injectDependencies; getPresenter and onSubmitClicked read it,
   * so it must be set before either runs.
   */
  @Inject public ForgotPasswordPresenter presenter;

  @Override public int getLayoutId() {
    return R.layout.fragment_forgot_password;
  }

  @Override public void injectDependencies(AppComponent appComponent) {
    appComponent.inject(this);
  }

  /**
   * Every lookup here dereferences getView(), so this must run only after the layout is inflated.
   */
  @Override public void setupViews() {
    ((InputView) getView().findViewById(ViewIds.inputAddress))
        .setOnTextChanged(new Function1<String, Unit>() {
          @Override public Unit invoke(String text) {
            updateButtonState();
            return Unit.INSTANCE;
          }
        });
    ((TextView) getView().findViewById(ViewIds.tvBottomAction))
        .setOnClickListener(this::onSubmitClicked);

    // Sets the button state for the text present at setup instead of waiting for a first
    // text-change event.
    updateButtonState();
  }

  @Override public BasePresenter<ForgotPasswordView> getPresenter() {
    return presenter;
  }

  @Override public BaseView asView() {
    return this;
  }

  /**
   * The button is clickable only when the field is non-empty, but the address must still pass
   * EmailValidator.
   */
  public final void onSubmitClicked(View viewButton) {
    String email = ((InputView) getView().findViewById(ViewIds.inputAddress)).getText();

    // A failing address flags the input and shows the invalid-email message, then returns before
    // any network request.
    if (!EmailValidator.isValid(email)) {
      ((InputView) getView().findViewById(ViewIds.inputAddress)).setError(true);
      ((SnackBarView) getView().findViewById(ViewIds.snackBar))
          .showMessage(getString(R.string.message_invalid_email));
      return;
    }
    ((SnackBarView) getView().findViewById(ViewIds.snackBar)).setVisibility(View.INVISIBLE);

    // Requests a password reset for the entered email and keeps the subscription in the presenter.
    ForgotPasswordPresenter presenter = this.presenter;
    FirebaseAuth firebaseAuth = FirebaseAuth.getInstance();
    // Completable.create defers the work, so rxSendPasswordResetEmailSubscribe runs only once the subscription below starts.
    Completable completable = Completable.create(emitter -> CommonUtils.rxSendPasswordResetEmailSubscribe(firebaseAuth, email, emitter));
    // Errors go to reportError, which logs and shows them. On success the presenter is told the
    // reset email went out.
    Disposable disposable = completable.compose(CommonUtils::applyCompletableSchedulers)
        .subscribe(() -> ForgotPasswordPresenter.onPasswordResetSent(presenter), presenter::reportError);
    DisposableKt.addTo(disposable, presenter.getCompositeDisposable());
  }

  @Override public void showResetPasswordDialog() {
    Context context = getContext();
    // getContext() is null when the fragment is detached, and then no dialog is shown.
    if (context != null) {
      FragmentManager fragmentManager = getChildFragmentManager();
      ConfirmDialogFragment dialog = new ConfirmDialogFragment();
      dialog.setTitle(context.getString(R.string.reset_password_email));
      dialog.setMessage(context.getString(R.string.message_reset_password_email));
      dialog.setPositiveText(context.getString(R.string.ok));
      // No positive-click callback is set, so tapping OK runs nothing in this fragment.
      dialog.onPositiveClick = null;
      dialog.show(fragmentManager, "resetPassword");
    }
  }

  public final void updateButtonState() {
    // Only an empty string counts as blank: "   " has length 3, so the button becomes active and
    // the click goes on to validation.
    boolean blank = ((InputView) getView().findViewById(ViewIds.inputAddress)).getText()
        .length() == 0;
    ((TextView) getView().findViewById(ViewIds.tvBottomAction)).setActivated(!blank);
    ((TextView) getView().findViewById(ViewIds.tvBottomAction)).setClickable(!blank);
  }
}
