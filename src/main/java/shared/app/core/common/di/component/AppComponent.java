/*
 * Declares one injection call per screen fragment, and each call fills that fragment's presenter
 * field. Some calls are overloads of inject and others have screen-specific names, so a caller
 * must use the exact name declared for its fragment type.
 */
package shared.app.core.common.di.component;

import app.blt.vpn.presentation.ads.HomeFragment;
import app.blt.vpn.presentation.forgotpassword.ForgotPasswordFragment;
import app.blt.vpn.presentation.state.StateFragment;
import app.blt.vpn.ui.servers.ServerListFragment;
import app.password.ChangePasswordFragment;
import app.premium.PremiumFragment;
import app.privacypolicy.PrivatePolicyFragment;
import app.profile.ui.EditProfileFragment;

/**
 * Gives the screens their presenters and repositories: one inject method per screen, added as
 * each screen is joined.
 */
public interface AppComponent {
    void inject(ForgotPasswordFragment fragment);

    void inject(HomeFragment fragment);

    void injectPrivatePolicyFragment(PrivatePolicyFragment fragment);

    void inject(StateFragment fragment);

    void inject(ServerListFragment fragment);

    void injectChangePasswordFragment(ChangePasswordFragment fragment);

    void inject(EditProfileFragment fragment);

    void injectPremiumFragment(PremiumFragment fragment);
}
