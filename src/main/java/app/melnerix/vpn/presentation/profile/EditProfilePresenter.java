/*
 * Loads the current user for the profile screen and builds Google sign-in options. onCreate
 * watches the draft user through FirestoreUserRepository.listenUser, replaces any failure with the
 * stub user and passes only logged-in users to the view. The options are built lazily from
 * GoogleSignInOptions fields plus the web client id resource. contextApp and userRepository must
 * be injected first: getContext, the options builder, handleSignInResult and onCreate throw
 * otherwise.
 */
package app.melnerix.vpn.presentation.profile;

import android.accounts.Account;
import android.content.Context;
import android.content.Intent;

import app.blt.vpn.R;
import app.melnerix.vpn.common.base.BasePresenter;
import app.melnerix.vpn.domain.model.User;

import app.util.CommonUtils;

import io.reactivex.rxkotlin.DisposableKt;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.auth.api.signin.GoogleSignInResult;
import com.google.android.gms.auth.api.signin.internal.GoogleSignInOptionsExtensionParcelable;
import com.google.android.gms.common.api.ApiException;

import e.d.b.a.b.b_2;
import e.d.b.a.b.e.d.c.f_2;
import com.google.android.gms.tasks.Tasks;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;
import io.reactivex.internal.functions.Functions;
import io.reactivex.internal.functions.ObjectHelper;
import io.reactivex.internal.operators.observable.ObservableError;
import io.reactivex.internal.operators.observable.ObservableOnErrorReturn;

import kotlin.Lazy;
import kotlin.UninitializedPropertyAccessException;

import timber.log.Timber;

import app.billing.play.FirestoreUserRepository;
import vpn.client.core.domain.repository.UserRepository;
import app.profile.ui.EditProfileView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.concurrent.Callable;

/** Presenter of the profile editing screen. */
public final class EditProfilePresenter extends BasePresenter<EditProfileView> {

  public UserRepository userRepository;

  public Context contextApp;

  // Sign-in options built from the defaults with the web client id as server client id.
  public final Lazy<GoogleSignInOptions> signInOptionsLazy = kotlin.LazyKt.lazy(() -> {
    GoogleSignInOptions opts = GoogleSignInOptions.q;
    new HashSet<>();
    new HashMap<>();
    CommonUtils.checkNotNull(opts);
    HashSet scopes = new HashSet<>(opts.c_5);
    String serverClientId = opts.h;
    Account account = opts.d;
    String hostedDomain = opts.i;
    Map<Integer, GoogleSignInOptionsExtensionParcelable> extensions =
        GoogleSignInOptions.g(opts.j);
    String logSessionId = opts.k;
    scopes.add(GoogleSignInOptions.m);
    // Requires the context; a first call to getOptions before contextApp is set throws
    // UninitializedPropertyAccessException.
    String clientId = getContext().getString(R.string.default_web_client_id);
    CommonUtils.checkNotEmpty(clientId);
    // A server client id already present in the options must equal the resource value, otherwise
    // checkArgument rejects it.
    CommonUtils.checkArgument(serverClientId == null || serverClientId.equals(clientId),
        "two different server client ids provided");
    String authCodeClientId = getContext().getString(R.string.default_web_client_id);
    CommonUtils.checkNotEmpty(authCodeClientId);
    CommonUtils.checkArgument(clientId == null || clientId.equals(authCodeClientId),
        "two different server client ids provided");
    if (scopes.contains(GoogleSignInOptions.p) && scopes.contains(GoogleSignInOptions.o)) {
      scopes.remove(GoogleSignInOptions.o);
    }
    if (account == null || !scopes.isEmpty()) {
      scopes.add(GoogleSignInOptions.n);
    }
    return new GoogleSignInOptions(3, new ArrayList<>(scopes), account, true, true, true,
        authCodeClientId, hostedDomain, extensions, logSessionId);
  });

  /** The sign-in options, built on first use. */
  public final GoogleSignInOptions getOptions() {
    return signInOptionsLazy.getValue();
  }

  public static final void onSignOutComplete(EditProfilePresenter presenter) {
    EditProfileView view = presenter.view;
    if (view != null) {
      view.logout();
    }
  }

  /**
   * When the result is not a success or holds no account, the task carries an ApiException and
   * getResult rethrows it to the caller.
   */
  public static final String handleSignInResult(Intent intent, EditProfilePresenter presenter) throws ApiException {
    GoogleSignInResult result = f_2.a(intent);
    GoogleSignInAccount signedInAccount = result.c;
    GoogleSignInAccount account = (GoogleSignInAccount) (result.b.isSuccess() && signedInAccount != null
        ? Tasks.forResult(signedInAccount) : Tasks.forException(CommonUtils.toApiException(result.b)))
        .getResult(ApiException.class);
    // The account is rebuilt with type "com.google" from account.e_4, or passed as null when that
    // is null, together with the oauth2 scope string.
    return b_2.b(presenter.getContext(),
        account.e_4 == null ? null : new Account(account.e_4, "com.google"),
        "oauth2:https://www.googleapis.com/auth/userinfo.profile https://www.googleapis.com/auth/androidpublisher");
  }

  @Override public void onCreate() {
    super.onCreate();

    // Only checks that userRepository was injected; the user itself is loaded without it.
    if (userRepository == null) {
      throw new UninitializedPropertyAccessException(
          "lateinit property userRepository has not been initialized");
    }

    User draft = User.Companion.getDraft();
    Observable<User> single;
    // With no draft the Observable fails with "Not found", and the error mapper below turns that
    // failure into the stub user.
    if (draft == null) {
      Throwable error = new Throwable("Not found");
      ObjectHelper.requireNonNull(error, "exception is null");
      Callable<Throwable> errorSupplier = Functions.justCallable(error);
      ObjectHelper.requireNonNull(errorSupplier, "errorSupplier is null");
      single = new ObservableError<>(errorSupplier);
    } else {
      // Each value the listener emits reaches the subscriber below, so the view may be updated
      // more than once.
      single = Observable.create(emitter -> FirestoreUserRepository.listenUser(draft, emitter));
    }

    // Every error, not only the "Not found" one, becomes the stub user, so the Timber::e handler
    // below sees only failures raised after this mapping.
    Function<Throwable, User> errorMapper = EditProfilePresenter::stubUserOnError;
    ObjectHelper.requireNonNull(errorMapper, "valueSupplier is null");

    Disposable disposable = new ObservableOnErrorReturn<>(single, errorMapper)
        .compose(CommonUtils::applySchedulers)
        .subscribe(user -> onUserLoaded(this, (User) user), Timber::e);
    // Ties the subscription to the presenter's disposable container from getDisposable.
    DisposableKt.addTo(disposable, getDisposable());
  }

  /**
   * Only logs; the token is not stored or passed on.
   */
  public static final void onSignInResult(String token) {
    Timber.d("Access token received");
  }

  public static final User stubUserOnError(Throwable it) {
    return User.Companion.getStub();
  }

  public final Context getContext() {
    Context context = this.contextApp;
    if (context == null) {
      throw new UninitializedPropertyAccessException(
          "lateinit property contextApp has not been initialized");
    } else {
      return context;
    }
  }

  public static final void onUserLoaded(EditProfilePresenter presenter, User it) {
    // A user whose isLogin is false is dropped without informing the view.
    if (it.isLogin()) {
      EditProfileView view = presenter.view;
      if (view != null) {
        view.onUserSaved(it);
      }
    }

  }

}
