/*
 * Opens PrivatePolicyFragment in SubActivity and checks that it shows the private_policy string.
 * It then follows its presenter's lifecycle: attached with a live CompositeDisposable while the
 * fragment exists, then disposed and detached once the activity is destroyed.
 */
package app.privacypolicy;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import app.blt.vpn.R;
import app.melnerix.vpn.common.base.SubActivity;
import app.melnerix.vpn.presentation.other.policy.PrivatePolicyPresenter;
import app.util.CommonUtils;
import io.reactivex.disposables.CompositeDisposable;

@RunWith(RobolectricTestRunner.class)
public class PrivatePolicyFragmentTest {
    @Test
    public void opensWithItsTextAndItsPresenterFollowsTheFragment() {
        Application app = RuntimeEnvironment.getApplication();
        CommonUtils.startSubActivity(app, PrivatePolicyFragment.class, null, Intent.FLAG_ACTIVITY_NEW_TASK);
        ActivityController<SubActivity> controller = Robolectric.buildActivity(SubActivity.class,
                shadowOf(app).getNextStartedActivity()).setup();
        // The fragment transaction is posted, so the looper is idled before the fragment is looked
        // up.
        shadowOf(getMainLooper()).idle();
        PrivatePolicyFragment fragment = (PrivatePolicyFragment)
                controller.get().getSupportFragmentManager().findFragmentById(android.R.id.content);
        assertEquals(app.getString(R.string.private_policy),
                ((TextView) fragment.requireView().findViewById(R.id.tvPolicy)).getText().toString());

        PrivatePolicyPresenter presenter = fragment.presenter;
        // Kept before destroy so the same instance is checked afterwards.
        CompositeDisposable disposable = presenter.getDisposable();
        assertFalse(disposable.isDisposed());
        assertSame(fragment, presenter.view);

        // Destroying the activity tears down the fragment. That must dispose the subscriptions and
        // null presenter.view, so the presenter keeps no dead view.
        controller.destroy();
        assertTrue(disposable.isDisposed());
        assertNull(presenter.view);
    }
}
