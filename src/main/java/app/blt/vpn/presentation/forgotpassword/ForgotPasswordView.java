package app.blt.vpn.presentation.forgotpassword;

import shared.app.core.common.mvp.BaseView;

/**
 * ForgotPasswordView view interface used to send a forgot password email.
 */
public interface ForgotPasswordView extends BaseView {

  /**
   * Show a dialog message to indicate that a reset password email has been sent.
   */
  void showResetPasswordDialog();
}
