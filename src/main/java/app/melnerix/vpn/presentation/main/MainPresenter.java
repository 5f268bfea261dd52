package app.melnerix.vpn.presentation.main;

import app.melnerix.vpn.common.base.BasePresenter;
import app.melnerix.vpn.domain.model.AdsConfig;

import vpn.client.core.data.repository.ConfigRepository;
import vpn.client.core.domain.repository.UserRepository;
import app.blt.vpn.presentation.ads.AdsConfigView;
import app.util.CommonUtils;

/** Passes the {@link app.melnerix.vpn.domain.model.AdsConfig} to the view. */
public final class MainPresenter extends BasePresenter<AdsConfigView> {

  public UserRepository userRepository;

  public ConfigRepository configRepository;

  /** Once created, loads the ads config for the view; a failed load goes to reportError. */
  @Override
  public void onCreate() {
    super.onCreate();
    disposable.add(configRepository.getAdsConfig().compose(upstream -> CommonUtils.applySchedulers(upstream))
        .subscribe(config -> notifyAdsConfig(this, config), this::reportError));
  }

  /**
   * The config is dropped silently when no view is attached, so calling this before attach or
   * after detach has no effect.
   */
  public static final void notifyAdsConfig(MainPresenter presenter, AdsConfig config) {
    AdsConfigView view = presenter.view;
    if (view != null) {
      view.showAdsConfig(config);
    }
  }
}
