/*
 * Shows the network error layout with a refresh button. A click reads the lazily created
 * ConnectionState and, when connected, starts MainActivity in a fresh task; otherwise it does
 * nothing.
 */
package app.melnerix.vpn.presentation.other;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import app.blt.vpn.R;
import app.melnerix.vpn.presentation.main.MainActivity;

import app.util.CommonUtils;
import com.connectivity.monitor.android.core.state.ConnectionState;

import kotlin.Lazy;

import app.blt.vpn.ViewIds;

/** Responsible for displaying network error. */
public final class NetworkErrorActivity extends AppCompatActivity {

  /**
   * Built on the first refresh click rather than at construction, so it gets the activity as a
   * context only after creation.
   */
  public final Lazy<ConnectionState> connectionState =
      kotlin.LazyKt.lazy(() -> ConnectionState.Companion.create(this));

  @Override public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_network_error);

    TextView btnRefresh = findViewById(ViewIds.btnRefresh);
    btnRefresh.setOnClickListener(view -> onRefreshClicked(this, view));
  }

  public static final void onRefreshClicked(NetworkErrorActivity activity, View view) {
    ConnectionState conn = activity.connectionState.getValue();
    if (CommonUtils.isTrue(conn.isConnected())) {
      Intent intent = new Intent(activity, MainActivity.class);
      // Clearing the task drops this screen and anything beneath it; MainActivity's onCreate then
      // repeats its connection and user checks.
      intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
      activity.startActivity(intent);
    }
  }
}
