/*
 * Lets the user set a new password by typing it twice. Both inputs re-run updateButtonState on
 * every edit, and that method activates the bottom action only when neither field is empty. A tap
 * on that action goes to onSubmitClick, which compares the two texts. On a mismatch it flags the
 * new-password input and shows a snackbar message; on a match it hides the snackbar and subscribes
 * to a FirebaseAuth password change whose disposable joins the presenter's disposables. The
 * presenter field must be filled by injectDependencies before getPresenter or a submit runs, and
 * navigateToSignIn opens SignInActivity as a fresh task.
 */
package app.password;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import app.blt.vpn.R;
import app.melnerix.vpn.common.base.BasePresenter;
import app.melnerix.vpn.common.widget.InputView;
import app.melnerix.vpn.common.widget.SnackBarView;
import app.melnerix.vpn.presentation.password.ChangePasswordPresenter;
import app.blt.vpn.ViewIds;
import app.vpn.client.common.base.BaseFragment;
import shared.app.core.common.mvp.BaseView;
import shared.app.core.common.di.component.AppComponent;
import app.ads.EmailValidator;
import app.blt.vpn.presentation.forgotpassword.SignInActivity;

import app.util.CommonUtils;

import com.google.firebase.auth.FirebaseAuth;

import io.reactivex.rxkotlin.DisposableKt;

import io.reactivex.Completable;
import io.reactivex.disposables.Disposable;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import timber.log.Timber;

public final class ChangePasswordFragment extends BaseFragment implements ChangePasswordView {
    /**
     * Set by the AppComponent injection in injectDependencies; getPresenter and onSubmitClick both
     * throw an uninitialized-property exception while it is still null.
     */
    public ChangePasswordPresenter presenter;
    @Override
    public int getLayoutId() {
        return R.layout.fragment_change_password;
    }

    @Override
    public void injectDependencies(AppComponent appComponent) {
        Intrinsics.checkNotNullParameter(appComponent, "appComponent");
        appComponent.injectChangePasswordFragment(this);
    }

    @Override
    public BaseView asView() {
        return this;
    }


    @Override
    public void setupViews() {
        // Every view here is reached through getView(), so setupViews has to run after the
        // fragment's layout exists.
        View view = getView();
        // Both watchers ignore the text they receive and recompute the button state from the two
        // fields, so an edit in either input re-evaluates both.
        final class NewPasswordWatcher extends Lambda<Unit> implements Function1<String, Unit> {
            @Override
            public Unit invoke(String it) {
                Intrinsics.checkNotNullParameter(it, "it");
                ChangePasswordFragment.this.updateButtonState();
                return Unit.INSTANCE;
            }

            public NewPasswordWatcher() {
                super(1);
            }
        }
        ((InputView) (view == null ? null : view.findViewById(ViewIds.inputNewPassword))).setOnTextChanged(new NewPasswordWatcher());
        View view2 = getView();

        // Same behaviour as NewPasswordWatcher, attached to the confirmation field instead.
        final class ConfirmPasswordWatcher extends Lambda<Unit> implements Function1<String, Unit> {
            @Override
            public Unit invoke(String it) {
                Intrinsics.checkNotNullParameter(it, "it");
                ChangePasswordFragment.this.updateButtonState();
                return Unit.INSTANCE;
            }

            public ConfirmPasswordWatcher() {
                super(1);
            }
        }
        ((InputView) (view2 == null ? null : view2.findViewById(ViewIds.inputConfirmNewPassword))).setOnTextChanged(new ConfirmPasswordWatcher());
        View view3 = getView();
        ((TextView) (view3 != null ? view3.findViewById(ViewIds.tvBottomAction) : null)).setOnClickListener(this::onSubmitClick);
        // Called once here so the action's state matches the fields' current text before any edit
        // has fired a watcher.
        updateButtonState();
    }

    @Override
    public BasePresenter<ChangePasswordView> getPresenter() {
        // Returns the injected presenter; before injection this throws rather than returning null.
        ChangePasswordPresenter presenter = this.presenter;
        if (presenter != null) {
            return presenter;
        }
        Intrinsics.throwUninitializedPropertyAccessException("presenter");
        throw null;
    }

    @Override
    public void navigateToSignIn() {
        Bundle bundle = new Bundle();
        // The bundle passed to SignInActivity carries FROM_CHANGE_PASSWORD set to true.
        bundle.putBoolean("FROM_CHANGE_PASSWORD", true);
        Context hostContext = getContext();
        // With no attached context the navigation is skipped without error.
        if (hostContext != null) {
            // new task, clearing the back stack
            CommonUtils.startActivity(hostContext, SignInActivity.class, bundle, Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        }
    }



    /**
     * Both inputs are read again at click time, so the comparison uses exactly what is on screen
     * rather than anything cached by the watchers.
     */
    public final void onSubmitClick(View view) {
        View view2 = getView();
        View view3 = null;

        String newPassword = ((InputView) (view2 == null ? null : view2.findViewById(ViewIds.inputNewPassword))).getText();

        View view4 = getView();

        String confirmPassword = ((InputView) (view4 == null ? null : view4.findViewById(ViewIds.inputConfirmNewPassword))).getText();


        EmailValidator validator = EmailValidator.INSTANCE;
        Intrinsics.checkNotNullParameter(newPassword, "password");
        Intrinsics.checkNotNullParameter(confirmPassword, "confirmPassword");
        // Exact string equality: for example "abc1" and "abc1 " differ, so a trailing space counts
        // as a mismatch.
        if (Intrinsics.areEqual(newPassword, confirmPassword)) {
            View view5 = getView();
            ((SnackBarView) (view5 == null ? null : view5.findViewById(ViewIds.snackBar))).setVisibility(View.INVISIBLE);
            ChangePasswordPresenter presenter = this.presenter;
            if (presenter != null) {
                Intrinsics.checkNotNullParameter(newPassword, "newPassword");
                // The repository is only checked for injection here; the change itself goes
                // straight to FirebaseAuth below.
                if (presenter.userRepository == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("userRepository");
                    throw null;
                }
                Intrinsics.checkNotNullParameter(newPassword, "password");
                FirebaseAuth auth = FirebaseAuth.getInstance();
                Intrinsics.checkExpressionValueIsNotNull(auth, "FirebaseAuth.getInstance()");
                Intrinsics.checkNotNullParameter(auth, "<this>");
                Intrinsics.checkNotNullParameter(newPassword, "password");
                // The Firebase call starts only when the Completable is subscribed. Success goes
                // to onPasswordChanged, and an error to reportError, which logs and shows it.
                Completable completable = Completable.create(emitter -> CommonUtils.rxChangePasswordSubscribe(auth, newPassword, emitter));
                Intrinsics.checkNotNullExpressionValue(completable, "create { emitter ->\n    \u2026mething error...\"))\n    }");
                // applyCompletableSchedulers is composed in before subscribing, so the callbacks
                // run on the threads it sets up.
                Disposable disposable = completable.compose(CommonUtils::applyCompletableSchedulers)
                        .subscribe(() -> ChangePasswordPresenter.onPasswordChanged(presenter), presenter::reportError);
                Intrinsics.checkNotNullExpressionValue(disposable, "userRepository.changePas\u2026            }, Timber::e)");
                // Adding to the presenter's disposables ties the request to that container, so
                // disposing it also disposes a pending change.
                DisposableKt.addTo(disposable, presenter.getDisposables());
                // Returning here keeps the match path out of the mismatch handling below.
                return;
            }
            Intrinsics.throwUninitializedPropertyAccessException("presenter");
            throw null;
        }
        View view6 = getView();
        ((InputView) (view6 == null ? view3 : view6.findViewById(ViewIds.inputNewPassword))).setError(true);

        View view7 = getView();
        ((SnackBarView) (view7 == null ? view3 : view7.findViewById(ViewIds.snackBar))).showMessage(getString(R.string.message_password_doesnt_match));
    }

    /**
     * Length is the only test here; matching is checked on submit. Example: "secret" and "" set z
     * to true, so the action becomes inactive and unclickable.
     */
    public final void updateButtonState() {

        View view = getView();
        View view2 = null;
        String  inputnewPassword=null;
        String inputnewPassword2=null;
        inputnewPassword = ((InputView) (view == null ? view2 : view.findViewById(ViewIds.inputNewPassword))).getText();

        View view3 = getView();
        inputnewPassword2 = ((InputView) (view3 == null ? view2 : view3.findViewById(ViewIds.inputConfirmNewPassword))).getText();

        boolean z = false;
        if ((inputnewPassword.length() == 0) || (inputnewPassword2.length() == 0)) {
            z = true;
        }
        View view4 = getView();
        ((TextView) (view4 == null ? view2 : view4.findViewById(ViewIds.tvBottomAction))).setActivated(true ^ z);
        View view5 = getView();
        ((TextView) (view5 == null ? view2 : view5.findViewById(ViewIds.tvBottomAction))).setClickable(true ^ z);
    }
}
