/*
 * Robolectric tests for EditProfilePresenter as AppModule provides it. The first test saves a
 * draft user, attaches a recording view and calls onCreate. It then drives a call chain on the
 * component with the users name, the draft's email and a premium map, and checks which of these
 * changes reach the view before and after onDestroy. The second test builds a sign-in intent
 * through GoogleSignIn and checks handleSignInResult both on that intent and on an empty one. The
 * inner View records each onUserSaved and logout call as a string in calls.
 */
package app.melnerix.vpn.presentation;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.ApiException;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import app.melnerix.vpn.domain.model.User;
import app.melnerix.vpn.presentation.profile.EditProfilePresenter;
import app.profile.ui.EditProfileView;
import e.d.d.o.a0;
import e.d.d.o.l;
import e.d.d.o.o;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;
import shared.app.core.common.di.module.AppModule;

@RunWith(RobolectricTestRunner.class)
public class AccountPresentersTest {
    private final AppModule module = new AppModule();
    private final List<String> calls = new ArrayList<>();

    @After
    public void tearDown() {
        RxJavaPlugins.reset();
    }

    @Test
    public void editProfileEmitsTheDraftUsersDocumentAndEachChangeUntilDestroyed() {
        e.d.d.d_2 firebase = e.d.d.d_2.d();
        firebase.reset();
        // Trampoline makes the repository's io work run inline, so a single looper idle delivers
        // each emission.
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
        // onCreate reads this draft, which holds only an email and a password, so the product id
        // and purchase time in the first call come from the data the repository reads, not from
        // the draft.
        new User("gold@example.com", "gold1234").saveDraft();
        EditProfilePresenter presenter = module.provideEditProfilePresenter(module.provideUserRepository(),
                RuntimeEnvironment.getApplication());
        presenter.view = new View();
        presenter.onCreate();
        idle();
        assertEquals(List.of("gold@example.com gold_monthly 1600000000000"), calls);

        o component = firebase.d.a(o.class);
        l.b(component.c_5, component.b, component.d, "(default)", component, component.e).a("users")
                .e("gold@example.com").b(Map.of("premium", Map.of("productId", "gold_yearly")), a0.d);
        idle();
        // component.d holds one entry while the presenter is alive and none after onDestroy.
        assertEquals(1, component.d.size());
        presenter.onDestroy();
        assertEquals(0, component.d.size());
        // This change back to gold_monthly is made after onDestroy and never reaches the view, so
        // calls ends with the gold_yearly entry.
        l.b(component.c_5, component.b, component.d, "(default)", component, component.e).a("users")
                .e("gold@example.com").b(Map.of("premium", Map.of("productId", "gold_monthly")), a0.d);
        idle();
        assertEquals(List.of("gold@example.com gold_monthly 1600000000000",
                "gold@example.com gold_yearly 1600000000000"), calls);
    }

    @Test
    public void signInGivesAnAccessTokenAndACancelledOneFails() throws Exception {
        EditProfilePresenter presenter = module.provideEditProfilePresenter(module.provideUserRepository(),
                RuntimeEnvironment.getApplication());
        GoogleSignIn.setAccountToSignIn(new GoogleSignInAccount("gold@example.com"));
        Intent signedIn = GoogleSignIn.getClient(null, presenter.getOptions()).getSignInIntent();
        // The intent comes from a client built with the presenter's own options; a non-empty
        // result is expected for it, while an empty Intent makes handleSignInResult throw
        // ApiException.
        assertFalse(EditProfilePresenter.handleSignInResult(signedIn, presenter).isEmpty());
        assertThrows(ApiException.class, () -> EditProfilePresenter.handleSignInResult(new Intent(), presenter));
    }

    private static void idle() {
        shadowOf(getMainLooper()).idle();
    }

    /**
     * Only onUserSaved and logout record anything; errors and loading are ignored, so the
     * assertions see only the users emitted.
     */
    private final class View implements EditProfileView {
        @Override public void onUserSaved(User user) {
            calls.add(user.getEmail() + " " + user.getProductId() + " " + user.getPurchaseTime());
        }

        @Override public void logout() {
            calls.add("logout");
        }

        @Override public void showError(Throwable throwable) {
        }

        @Override public void setLoading(boolean isLoading) {
        }
    }
}
