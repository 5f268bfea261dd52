/*
 * Screen contract adding one navigation callback, navigateToSignIn, to BaseView.
 */
package app.password;

import shared.app.core.common.mvp.BaseView;

public interface ChangePasswordView extends BaseView {
    void navigateToSignIn();
}
