/*
 * Builds presenters by creating them and assigning their dependencies straight into public fields.
 * Nothing is cached, so each provide method returns new objects on every call. AppComponentImpl
 * calls these per screen and passes in a repository from provideUserRepository where one is
 * needed. The premium provider also puts a PlayBillingManager between the presenter and the user
 * repository, so the billing manager holds the repository and the presenter holds the billing
 * manager.
 */
package shared.app.core.common.di.module;

import android.content.Context;

import app.billing.play.FirestoreUserRepository;
import app.billing.play.PlayBillingManager;
import app.blt.vpn.presentation.state.StatePresenter;
import app.melnerix.vpn.presentation.auth.ForgotPasswordPresenter;
import app.melnerix.vpn.presentation.main.MainPresenter;
import app.melnerix.vpn.presentation.other.policy.PrivatePolicyPresenter;
import app.melnerix.vpn.presentation.password.ChangePasswordPresenter;
import app.melnerix.vpn.presentation.premium.PremiumPresenter;
import app.melnerix.vpn.presentation.profile.EditProfilePresenter;
import app.melnerix.vpn.presentation.servers.ServerListPresenter;

import vpn.client.core.data.repository.ConfigRepository;
import vpn.client.core.domain.repository.UserRepository;
import vpn.tunnel.VpnTunnel;

/**
 * Makes the presenters and repositories that AppComponentImpl hands to the screens; each screen's
 * provider is added as the screen is joined.
 */
public final class AppModule {
    /**
     * Returns a new FirestoreUserRepository on every call, so a caller that wants one shared
     * instance must keep it itself.
     */
    public UserRepository provideUserRepository() {
        return new FirestoreUserRepository();
    }

    /** Home's presenter, which loads the ads config. */
    public MainPresenter provideMainPresenter(UserRepository userRepository) {
        MainPresenter presenter = new MainPresenter();
        presenter.userRepository = userRepository;
        // The config repository is not a parameter, so every Home presenter gets its own.
        presenter.configRepository = new ConfigRepository();
        return presenter;
    }

    public ForgotPasswordPresenter provideForgotPasswordPresenter() {
        return new ForgotPasswordPresenter();
    }

    public PrivatePolicyPresenter providePrivatePolicyPresenter() {
        return new PrivatePolicyPresenter();
    }

    public ChangePasswordPresenter provideChangePasswordPresenter(UserRepository userRepository) {
        ChangePasswordPresenter presenter = new ChangePasswordPresenter();
        presenter.userRepository = userRepository;
        return presenter;
    }

    public EditProfilePresenter provideEditProfilePresenter(UserRepository userRepository, Context context) {
        EditProfilePresenter presenter = new EditProfilePresenter();
        presenter.userRepository = userRepository;
        // The Context is stored as passed; AppComponentImpl passes the application.
        presenter.contextApp = context;
        return presenter;
    }

    /** The premium tab's presenter, with its billing manager on the application context. */
    public PremiumPresenter providePremiumPresenter(Context context, UserRepository userRepository) {
        PlayBillingManager billingManager = new PlayBillingManager();
        // Only the application context is kept, whatever Context the caller passes.
        billingManager.context = context.getApplicationContext();
        billingManager.userRepository = userRepository;
        PremiumPresenter presenter = new PremiumPresenter();
        // No user repository is set on the presenter directly here; it is reached through the
        // billing manager.
        presenter.billingRepository = billingManager;
        return presenter;
    }

    public StatePresenter provideStatePresenter() {
        StatePresenter presenter = new StatePresenter();
        // Each state presenter gets a new VpnTunnel.
        presenter.tunnel = new VpnTunnel();
        return presenter;
    }

    public ServerListPresenter provideServerListPresenter() {
        ServerListPresenter presenter = new ServerListPresenter();
        // Unlike the other dependencies, the server repository is not built here but taken from
        // e.d.d.d_2.d().
        presenter.serverRepository = e.d.d.d_2.d();
        return presenter;
    }
}
