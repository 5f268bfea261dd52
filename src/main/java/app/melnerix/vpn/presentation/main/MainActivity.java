package app.melnerix.vpn.presentation.main;

import android.content.Context;
import android.content.Intent;

import vpn.client.core.common.base.BaseActivity;
import vpn.client.core.common.base.BaseFragment;
import app.blt.vpn.presentation.ads.HomeFragment;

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

  @Override public BaseFragment<?, ?> createPresenter() {
    return new HomeFragment();
  }
}
