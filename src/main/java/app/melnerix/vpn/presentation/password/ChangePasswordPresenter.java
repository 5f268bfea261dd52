/*
 * Presenter for the change-password view: onPasswordChanged sends an attached view to sign-in and
 * does nothing when no view is attached.
 */
package app.melnerix.vpn.presentation.password;

import app.melnerix.vpn.common.base.BasePresenter;

import vpn.client.core.domain.repository.UserRepository;
import app.password.ChangePasswordView;

public final class ChangePasswordPresenter extends BasePresenter<ChangePasswordView> {

  public UserRepository userRepository;

  public static final void onPasswordChanged(ChangePasswordPresenter presenter) {
    ChangePasswordView view1 = presenter.view;
    if (view1 != null) {
      view1.navigateToSignIn();
    }
  }
}
