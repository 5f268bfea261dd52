/*
 * Shows the current user's email and account type, and wires the buttons for logout, upgrade,
 * password change and a Google sign-in flow started from the cancel-premium button. The injected
 * presenter backs getPresenter, and every Rx subscription started here is added to that
 * presenter's composite disposable. setupViews reads the stored draft user and passes it to
 * showUserInfo, which picks a premium or free layout from the KEY_PREMIUM preference. The Google
 * sign-in intent is started with request code 999, and onActivityResult handles only that same
 * code by passing the result to the presenter.
 */
package app.profile.ui;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import app.blt.vpn.ViewIds;
import app.vpn.client.common.base.BaseFragment;
import shared.app.core.common.mvp.BaseView;
import app.blt.vpn.R;
import app.melnerix.vpn.common.MyApp;
import app.melnerix.vpn.common.base.BasePresenter;
import app.melnerix.vpn.domain.model.User;
import app.melnerix.vpn.presentation.main.MainActivity;
import app.melnerix.vpn.presentation.profile.EditProfilePresenter;
import shared.app.core.common.di.component.AppComponent;
import app.events.ChangeTabEvent;
import app.password.ChangePasswordFragment;
import app.blt.vpn.presentation.ads.HomeFragment;
import io.reactivex.rxkotlin.DisposableKt;
import app.util.CommonUtils;

import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.firebase.auth.FirebaseAuth;

import io.reactivex.Completable;
import io.reactivex.Single;
import io.reactivex.disposables.Disposable;

import java.text.SimpleDateFormat;
import java.util.Calendar;

import javax.inject.Inject;

import timber.log.Timber;

public final class EditProfileFragment extends BaseFragment
        implements EditProfileView, HomeFragment.PremiumCallback {

    /**
     * Set by appComponent.inject(this) in injectDependencies; it stays null until then, and
     * getPresenter and every click handler read it.
     */
    @Inject
    public EditProfilePresenter presenter;

    @NonNull
    @Override
    public BasePresenter<EditProfileView> getPresenter() {
        return getEditPresenter();
    }

    public final EditProfilePresenter getEditPresenter() {
        return presenter;
    }

    @Override
    public BaseView asView() {
        return this;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_edit_profile;
    }

    @Override
    public void injectDependencies(@NonNull AppComponent appComponent) {
        appComponent.inject(this);
    }

    @Override
    public void applyStatusBarColor(int position) {
        // Only position 2 resets the status bar colour; all other positions are ignored.
        if (position != 2) {
            return;
        }
        FragmentActivity activity = getActivity();
        if (activity != null) {
            CommonUtils.setStatusBarColorDefault(activity, R.color.colorPrimary, false, 2);
        }
    }

    @Override
    public void setupViews() {
        // getView() is dereferenced without a check, so setupViews needs the fragment's view to
        // exist already.
        getView().findViewById(ViewIds.tvLogout).setOnClickListener(v -> {
            EditProfilePresenter presenter = getEditPresenter();
            FirebaseAuth firebaseAuth = FirebaseAuth.getInstance();
            // The Firebase sign-out runs as a Completable. On success it calls the presenter's
            // static onSignOutComplete, and errors are only logged.
            Disposable disposable = Completable.create(emitter -> CommonUtils.rxSignOut(firebaseAuth, emitter))
                    .compose(CommonUtils::applyCompletableSchedulers)
                    .subscribe(() -> EditProfilePresenter.onSignOutComplete(presenter), Timber::e);
            DisposableKt.addTo(disposable, presenter.getCompositeDisposable());
        });
        getView().findViewById(ViewIds.tvUpgrade).setOnClickListener(v -> {
            // Upgrade does not open a screen here; it posts ChangeTabEvent.DEFAULT for another
            // component to handle.
            CommonUtils.postEvent(this, ChangeTabEvent.DEFAULT);
        });
        getView().findViewById(ViewIds.tvViewPackage).setOnClickListener(v -> {
        });
        getView().findViewById(ViewIds.tvCancelPremium).setOnClickListener(this::onCancelPremiumClick);
        getView().findViewById(ViewIds.tvEdit).setOnClickListener(v -> {
            // When the fragment is detached, getContext() returns null and the password screen is
            // not opened.
            Context context = getContext();
            if (context != null) {
                CommonUtils.startSubActivityDefault(context, ChangePasswordFragment.class, null, null, 6);
            }
        });

        // With no stored draft user, nothing is rendered at setup and the views keep their layout
        // defaults until onUserSaved supplies a user.
        User user = User.Companion.getDraft();
        if (user != null) {
            showUserInfo(user);
        }
    }

    private void onCancelPremiumClick(View v) {
        EditProfilePresenter presenter = getEditPresenter();
        FragmentActivity activity = getActivity();
        GoogleSignInOptions options = presenter.getOptions();
        Intent intent = GoogleSignIn.getClient(activity, options).getSignInIntent();
        // Request code 999 has to match the check in onActivityResult, or the sign-in result is
        // ignored.
        startActivityForResult(intent, 999);
    }

    // Bit 1 of defaultMask selects the default "dd/MM/yyyy" pattern.
    public static String formatDate(EditProfileFragment fragment, Calendar calendar, String pattern, int defaultMask) {
        // The fragment and pattern arguments are not read. With defaultMask 1, 1 & 1 is 1, so the
        // output has a two-digit day, a two-digit month and a four-digit year, separated by
        // slashes.
        String format = (defaultMask & 1) != 0 ? "dd/MM/yyyy" : null;
        return new SimpleDateFormat(format).format(calendar.getTime());
    }

    public final void showUserInfo(@Nullable User user) {
        ((TextView) getView().findViewById(ViewIds.tvEmail))
                .setText(user == null ? null : user.getEmail());

        // The premium branch is chosen only from the stored KEY_PREMIUM flag, not from any field
        // of the user.
        if (CommonUtils.getPrefBoolean(this, "KEY_PREMIUM")) {
            getView().findViewById(ViewIds.tvUpgrade).setVisibility(View.GONE);

            TextView tvAccountType = getView().findViewById(ViewIds.tvAccountType);

            Calendar calendar = Calendar.getInstance();
            // A null user or a missing purchase time falls back to epoch millisecond 0, so the
            // expiry is computed from the epoch.
            long purchaseTime = 0L;
            if (user != null && user.getPurchaseTime() != null) {
                purchaseTime = user.getPurchaseTime();
            }
            calendar.setTimeInMillis(purchaseTime);
            // Only the product id "gold_monthly" gets a one-month expiry. Any other id, including
            // null, gets one year; for example, a purchase at time T shows an expiry at T plus one
            // calendar year.
            if ("gold_monthly".equals(user == null ? null : user.getProductId())) {
                calendar.add(Calendar.MONTH, 1);
                String sExpiredDate = formatDate(this, calendar, null, 1);
                tvAccountType.setText(getString(R.string.gold_monthly_package, sExpiredDate));
            } else {
                calendar.add(Calendar.YEAR, 1);
                String sExpiredDate = formatDate(this, calendar, null, 1);
                tvAccountType.setText(getString(R.string.gold_yearly_package, sExpiredDate));
            }
        } else {
            // For free accounts the upgrade button is shown and the package view is hidden.
            getView().findViewById(ViewIds.tvUpgrade).setVisibility(View.VISIBLE);
            getView().findViewById(ViewIds.view_package).setVisibility(View.GONE);
            ((TextView) getView().findViewById(ViewIds.tvAccountType)).setText(getString(R.string.free));
        }
    }

    @Override
    public void onUserSaved(@NonNull User user) {
        // The user is saved as the draft before rendering, so a later setupViews shows the same
        // user.
        user.saveDraft();
        showUserInfo(user);
    }

    @Override
    public void logout() {
        Context applicationContext = MyApp.getInstance().getApplicationContext();
        if (applicationContext != null) {
            // Every entry in "myPref" is cleared and written with apply(). MainActivity is started
            // even if any of the null checks skips the clearing.
            SharedPreferences sharedPreferences = applicationContext.getSharedPreferences("myPref", Context.MODE_PRIVATE);
            if (sharedPreferences != null) {
                SharedPreferences.Editor editor = sharedPreferences.edit();
                if (editor != null) {
                    SharedPreferences.Editor clearedEditor = editor.clear();
                    if (clearedEditor != null) {
                        clearedEditor.apply();
                    }
                }
            }
        }
        MainActivity.start(getContext());
    }

    @Override
    public void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        EditProfilePresenter presenter = getEditPresenter();
        if (requestCode == 999) {
            // handleSignInResult runs inside fromCallable, so an exception it throws reaches
            // Timber::e. Its return value goes to the static onSignInResult.
            Disposable disposable = Single.fromCallable(() -> EditProfilePresenter.handleSignInResult(data, presenter))
                    .compose(CommonUtils::applySchedulers)
                    .subscribe(EditProfilePresenter::onSignInResult, Timber::e);
            DisposableKt.addTo(disposable, presenter.getCompositeDisposable());
        }
    }
}
