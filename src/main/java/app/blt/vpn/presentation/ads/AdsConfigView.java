package app.blt.vpn.presentation.ads;

import app.melnerix.vpn.domain.model.AdsConfig;

import shared.app.core.common.mvp.BaseView;

/**
 * AdsConfigView view interface that receives the ads configuration.
 */
public interface AdsConfigView extends BaseView {

  /**
   * Show ads configuration.
   */
  void showAdsConfig(AdsConfig adsConfig);
}
