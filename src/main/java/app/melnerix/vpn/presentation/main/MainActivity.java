package app.melnerix.vpn.presentation.main;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import vpn.client.core.common.base.BaseActivity;
import app.vpn.client.common.base.BaseFragment;
import app.blt.vpn.presentation.ads.HomeFragment;
import app.blt.vpn.presentation.forgotpassword.SignInActivity;
import app.melnerix.vpn.domain.model.User;
import app.melnerix.vpn.presentation.other.NetworkErrorActivity;
import com.connectivity.monitor.android.core.state.ConnectionState;

/** Main screen of the app. */
public final class MainActivity extends BaseActivity {

  public static final void start(Context context) {
    Intent intent = new Intent(context, MainActivity.class);
    // Clearing the task makes the main screen the only activity, so Back leaves the app instead of
    // returning to earlier screens.
    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
    if (context != null) {
      context.startActivity(intent);
    }
  }

  /**
   * Without a connection the network error screen takes its place, and without a signed-in user
   * the sign-in screen; either way this activity finishes before BaseActivity would add home.
   */
  @Override protected void onCreate(Bundle savedInstanceState) {
    if (!ConnectionState.Companion.create(this).isConnected()) {
      leaveFor(NetworkErrorActivity.class);
    } else if (User.Companion.getDraft() == null) {
      leaveFor(SignInActivity.class);
    }
    super.onCreate(savedInstanceState);
  }

  private void leaveFor(Class<?> screen) {
    startActivity(new Intent(this, screen));
    finish();
  }

  @Override public BaseFragment<?, ?> createFragment() {
    return new HomeFragment();
  }
}
