package app.blt.vpn.presentation.state;

import shared.app.core.common.mvp.BaseView;

/**
 * StateView view interface used to display VPN connection state.
 */
public interface StateView extends BaseView {

  /**
   * Show VPN connection waiting state.
   */
  void showWaiting();

  /**
   * Show VPN connection connected state.
   */
  void showConnected();

  /**
   * Show VPN connection status.
   */
  void showStatus(String status, String timeStamp);
}
