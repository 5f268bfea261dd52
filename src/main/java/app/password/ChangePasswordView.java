package app.password;

import app.vpn.client.common.base.BaseView;

public interface ChangePasswordView extends BaseView {
    /**
     * ChangePasswordFragment implements this by starting SignInActivity with FROM_CHANGE_PASSWORD
     * set.
     */
    void navigateToSignIn();
}
