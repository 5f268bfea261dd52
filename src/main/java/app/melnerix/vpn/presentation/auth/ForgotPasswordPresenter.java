/*
 * Tells the forgot-password view to show its dialog once the reset email has been sent.
 */
package app.melnerix.vpn.presentation.auth;

import app.blt.vpn.presentation.forgotpassword.ForgotPasswordView;
import app.melnerix.vpn.common.base.BasePresenter;

/** Presenter of the forgot-password screen. */
public final class ForgotPasswordPresenter extends BasePresenter<ForgotPasswordView> {

  /** Once the reset email is out the view shows its dialog; nothing happens if no view is attached. */
  public static final void onPasswordResetSent(ForgotPasswordPresenter presenter) {
    // The view is read once into a local, so the null check and the call use the same value.
    ForgotPasswordView view = presenter.view;
    if (view != null) {
      view.showResetPasswordDialog();
    }
  }
}
