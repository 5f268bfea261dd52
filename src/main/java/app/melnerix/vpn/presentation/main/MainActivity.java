package app.melnerix.vpn.presentation.main;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import vpn.client.core.common.base.BaseActivity;
import app.vpn.client.common.base.BaseFragment;
import app.blt.vpn.presentation.ads.HomeFragment;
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

  /** Without a connection the network error screen takes its place. */
  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    if (!ConnectionState.Companion.create(this).isConnected()) {
      startActivity(new Intent(this, NetworkErrorActivity.class));
      finish();
    }
  }

  @Override public BaseFragment<?, ?> createPresenter() {
    return new HomeFragment();
  }
}
