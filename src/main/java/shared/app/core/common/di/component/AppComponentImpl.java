/*
 * Fills each screen fragment's presenter field with a presenter that AppModule builds new on every
 * call. Where a presenter needs a user repository or the application, it gets one here. The only
 * state is the module and application given at construction, and provideUserRepository returns a
 * new object each time, so two screens never share a repository instance.
 */
package shared.app.core.common.di.component;

import app.blt.vpn.presentation.ads.HomeFragment;
import app.blt.vpn.presentation.forgotpassword.ForgotPasswordFragment;
import app.blt.vpn.presentation.state.StateFragment;
import app.blt.vpn.ui.servers.ServerListFragment;
import app.melnerix.vpn.common.MyApp;
import app.password.ChangePasswordFragment;
import app.premium.PremiumFragment;
import app.privacypolicy.PrivatePolicyFragment;
import app.profile.ui.EditProfileFragment;

import kotlin.jvm.internal.DefaultConstructorMarker;

import shared.app.core.common.di.module.AppModule;

/**
 * The application's component: builds each screen's presenter from the module and sets its fields.
 */
public final class AppComponentImpl implements AppComponent {
    /**
     * Public and final so tests can reach the module the app's component was built with and build
     * presenters the same way.
     */
    public final AppModule appModule;
    public final MyApp application;

    /**
     * The first two arguments are kept as given, and the marker is not read.
     */
    public AppComponentImpl(AppModule appModule, MyApp application, DefaultConstructorMarker marker) {
        this.appModule = appModule;
        this.application = application;
    }

    @Override
    public void inject(ForgotPasswordFragment fragment) {
        fragment.presenter = appModule.provideForgotPasswordPresenter();
    }

    @Override
    public void inject(HomeFragment fragment) {
        // Home gets a user repository made for this call, and the module adds the config
        // repository itself.
        fragment.presenter = appModule.provideMainPresenter(appModule.provideUserRepository());
    }

    @Override
    public void injectPrivatePolicyFragment(PrivatePolicyFragment fragment) {
        fragment.presenter = appModule.providePrivatePolicyPresenter();
    }

    @Override
    public void inject(StateFragment fragment) {
        fragment.presenter = appModule.provideStatePresenter();
    }

    @Override
    public void inject(ServerListFragment fragment) {
        fragment.presenter = appModule.provideServerListPresenter();
    }

    @Override
    public void injectChangePasswordFragment(ChangePasswordFragment fragment) {
        fragment.presenter = appModule.provideChangePasswordPresenter(appModule.provideUserRepository());
    }

    @Override
    public void inject(EditProfileFragment fragment) {
        // Edit profile and premium both take the application as their Context, in different
        // argument orders; the two parameter types differ, so swapping them does not compile.
        fragment.presenter = appModule.provideEditProfilePresenter(appModule.provideUserRepository(), application);
    }

    @Override
    public void injectPremiumFragment(PremiumFragment fragment) {
        fragment.presenter = appModule.providePremiumPresenter(application, appModule.provideUserRepository());
    }
}
