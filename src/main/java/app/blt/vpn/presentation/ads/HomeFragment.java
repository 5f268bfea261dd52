/*
 * Builds the home screen. It sets up a pager of three child tabs linked to a tab bar, tells each
 * tab that implements PremiumCallback whenever the page changes, and turns the page on
 * ChangeTabEvent. Ads hang on two inputs that can arrive in either order: the presenter's config
 * through showAdsConfig, and the AdsWorker's signal through a FragmentAction. showBanner checks
 * both, plus the premium flag, before adding a banner. The event bus registration made in
 * setupViews is undone in onDestroyView.
 */
package app.blt.vpn.presentation.ads;

import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;
import androidx.work.ExistingWorkPolicy;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import com.google.android.material.tabs.TabLayout;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import app.ads.InterstitialAdListener;
import app.blt.vpn.R;
import app.blt.vpn.presentation.state.StateFragment;
import app.events.ChangeTabEvent;
import app.events.FragmentAction;
import app.melnerix.vpn.common.base.BasePresenter;
import app.melnerix.vpn.common.utils.AdsWorker;
import app.melnerix.vpn.domain.model.AdsConfig;
import app.melnerix.vpn.presentation.main.MainPresenter;
import app.premium.PremiumFragment;
import app.profile.ui.EditProfileFragment;
import app.util.CommonUtils;
import app.vpn.client.common.base.BaseFragment;
import shared.app.core.common.di.component.AppComponent;
import shared.app.core.common.mvp.BaseView;

/**
 * Home: three tabs (0 connection state, 1 premium, 2 profile) in a pager that only code turns, the
 * ads container above them and the snack bar over them. A ChangeTabEvent selects its tab; each
 * tab hears the selected position. Its presenter loads the ads config; the ads are at the end.
 */
public final class HomeFragment extends BaseFragment<AdsConfigView, MainPresenter> implements AdsConfigView {

    /** What a tab does when the selected tab changes (its status bar colour). */
    public interface PremiumCallback {
        /**
         * Called with the newly selected position on every tab that implements this interface.
         * Each tab decides for itself whether the position concerns it.
         */
        void applyStatusBarColor(int position);
    }

    /**
     * The order here sets both the tab titles and the page positions that getItem maps to
     * fragments.
     */
    public static final int[] TAB_TITLES = {R.string.tab_state, R.string.tab_premium, R.string.tab_profile};

    /**
     * Set by appComponent.inject before BaseFragment hands it the view.
     */
    public MainPresenter presenter;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_home;
    }

    @Override
    public BasePresenter getPresenter() {
        return presenter;
    }

    @Override
    public void injectDependencies(AppComponent appComponent) {
        appComponent.inject(this);
    }

    @Override
    public BaseView asView() {
        return this;
    }

    @Override
    public void setupViews() {
        CommonUtils.registerEventBus(this);
        ViewPager viewPager = requireView().findViewById(R.id.viewPager);
        // A limit of 2 with three tabs keeps all of them alive, so every tab stays in getFragments
        // for the page listener and stays registered on the event bus.
        viewPager.setOffscreenPageLimit(TAB_TITLES.length - 1);
        // With this behaviour only the visible tab reaches resumed, and the others stop at
        // started.
        viewPager.setAdapter(new FragmentPagerAdapter(getChildFragmentManager(),
                FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @Override
            public int getCount() {
                return TAB_TITLES.length;
            }

            @Override
            public Fragment getItem(int position) {
                // Any position other than 0 or 1 gives the profile tab. getCount limits positions
                // to 0 to 2.
                return position == 0 ? new StateFragment() : position == 1 ? new PremiumFragment() : new EditProfileFragment();
            }

            @Override
            public CharSequence getPageTitle(int position) {
                // The position indexes TAB_TITLES directly, so it must stay below its length.
                return getString(TAB_TITLES[position]);
            }
        });
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Every child fragment is checked, including ones that are not tabs, and only
                // those implementing PremiumCallback are called.
                for (Fragment tab : getChildFragmentManager().getFragments()) {
                    if (tab instanceof PremiumCallback) {
                        ((PremiumCallback) tab).applyStatusBarColor(position);
                    }
                }
            }
        });
        ((TabLayout) requireView().findViewById(R.id.tabLayout)).setupWithViewPager(viewPager);
        // The worker is queued on every view setup, and KEEP drops the repeat while one is still
        // pending.
        enqueueAdsWorker();
    }

    @Override
    public void onDestroyView() {
        // Unregistering before the view goes stops later events from reaching requireView() on a
        // fragment without a view.
        CommonUtils.unregisterEventBus(this);
        super.onDestroyView();
    }

    @Subscribe
    public void onChangeTab(ChangeTabEvent event) {
        ((ViewPager) requireView().findViewById(R.id.viewPager)).setCurrentItem(event.tabIndex);
    }

    // Ads: the config's banner and interstitial (none for a premium user); the AdsWorker's banner.

    public AdsConfig adsConfig;
    /**
     * Stays null for a premium user, because showAdsConfig then never creates it.
     */
    public InterstitialAd interstitialAd;

    /** Keeps the config for the banner; the interstitial shows once when loaded if its show is "true". */
    @Override
    public void showAdsConfig(AdsConfig adsConfig) {
        // The config must be stored before showBanner runs, since showBanner returns early while
        // adsConfig is null.
        this.adsConfig = adsConfig;
        showBanner();
        // When the KEY_PREMIUM pref is true, no interstitial is created or loaded.
        if (!CommonUtils.getPrefBoolean(this, "KEY_PREMIUM")) {
            boolean show = "true".equals(adsConfig.getShow());
            interstitialAd = new InterstitialAd(requireContext());
            // The show flag is "true" only for that exact string, so null or "TRUE" means false.
            interstitialAd.setAdListener(new InterstitialAdListener(show, interstitialAd, false));
            interstitialAd.loadAd(new AdRequest.Builder().build());
        }
    }

    /**
     * Puts one banner for the config's banner id into adsContainer once the AdsWorker has set
     * KEY_SHOULD_SHOW_BANNER, unless the user is premium.
     */
    public void showBanner() {
        FrameLayout adsContainer = requireView().findViewById(R.id.adsContainer);
        // A banner needs four things: a config, the worker's flag, a non-premium user and an empty
        // container. The last check stops a second banner when both showAdsConfig and the event
        // call this method.
        if (adsConfig == null || !CommonUtils.getPrefBoolean(this, "KEY_SHOULD_SHOW_BANNER")
                || CommonUtils.getPrefBoolean(this, "KEY_PREMIUM") || adsContainer.getChildCount() > 0) {
            return;
        }
        AdView banner = new AdView(requireContext());
        banner.setAdUnitId(adsConfig.getBanner());
        adsContainer.addView(banner);
        banner.loadAd(new AdRequest.Builder().build());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFragmentAction(FragmentAction action) {
        // Other actions on the bus, such as showHomeAction, are ignored here.
        if (action == FragmentAction.showBannerAction) {
            showBanner();
        }
    }

    /** The AdsWorker runs once per home screen (a pending one is kept); it asks for the banner. */
    public void enqueueAdsWorker() {
        // The class name serves as the unique work name. KEEP leaves an enqueued or running
        // request in place and discards the new one.
        WorkManager.getInstance(requireContext()).enqueueUniqueWork(AdsWorker.class.getName(), ExistingWorkPolicy.KEEP,
                OneTimeWorkRequest.from(AdsWorker.class));
    }
}
