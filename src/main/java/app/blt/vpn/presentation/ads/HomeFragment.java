package app.blt.vpn.presentation.ads;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import org.greenrobot.eventbus.Subscribe;

import app.blt.vpn.R;
import app.blt.vpn.presentation.state.StateFragment;
import app.events.ChangeTabEvent;
import app.melnerix.vpn.common.base.BasePresenter;
import app.premium.PremiumFragment;
import app.profile.ui.EditProfileFragment;
import app.util.CommonUtils;
import app.vpn.client.common.base.BaseFragment;
import shared.app.core.common.di.component.AppComponent;
import shared.app.core.common.mvp.BaseView;

/**
 * Home: three tabs (0 connection state, 1 premium, 2 profile) in a pager that only code turns, the
 * ads container above them and the snack bar over them. A ChangeTabEvent selects its tab; each
 * tab hears the selected position.
 */
public final class HomeFragment extends BaseFragment<BaseView, BasePresenter<BaseView>> {

    /** What a tab does when the selected tab changes (its status bar colour). */
    public interface PremiumCallback {
        void applyStatusBarColor(int position);
    }

    public static final int[] TAB_TITLES = {R.string.tab_state, R.string.tab_premium, R.string.tab_profile};

    public BasePresenter<BaseView> presenter = new BasePresenter<BaseView>() {
    };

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
    }

    @Override
    public BaseView asView() {
        return this;
    }

    @Override
    public void setupViews() {
        CommonUtils.registerEventBus(this);
        ViewPager viewPager = requireView().findViewById(R.id.viewPager);
        viewPager.setOffscreenPageLimit(TAB_TITLES.length - 1);
        viewPager.setAdapter(new FragmentPagerAdapter(getChildFragmentManager(),
                FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @Override
            public int getCount() {
                return TAB_TITLES.length;
            }

            @Override
            public Fragment getItem(int position) {
                return position == 0 ? new StateFragment() : position == 1 ? new PremiumFragment() : new EditProfileFragment();
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return getString(TAB_TITLES[position]);
            }
        });
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                for (Fragment tab : getChildFragmentManager().getFragments()) {
                    if (tab instanceof PremiumCallback) {
                        ((PremiumCallback) tab).applyStatusBarColor(position);
                    }
                }
            }
        });
        ((TabLayout) requireView().findViewById(R.id.tabLayout)).setupWithViewPager(viewPager);
    }

    @Override
    public void onDestroyView() {
        CommonUtils.unregisterEventBus(this);
        super.onDestroyView();
    }

    @Subscribe
    public void onChangeTab(ChangeTabEvent event) {
        ((ViewPager) requireView().findViewById(R.id.viewPager)).setCurrentItem(event.tabIndex);
    }
}
