/*
 * Shows the VPN connection for home's first tab and forwards user actions to StatePresenter. The
 * presenter calls back with showStatus, then showConnected or showWaiting. A tap on the server, or
 * on connect with no server yet, adds the server list on top of home. The list answers through the
 * event bus: a ServerEvent selects a server, and showHomeAction pops the list. The waiting pulse
 * is one animator at a time, cancelled before a new one starts and when the view goes.
 */
package app.blt.vpn.presentation.state;

import android.animation.ObjectAnimator;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import org.greenrobot.eventbus.Subscribe;

import app.blt.vpn.R;
import app.blt.vpn.presentation.ads.HomeFragment;
import app.blt.vpn.ui.servers.ServerListFragment;
import app.events.FragmentAction;
import app.events.ServerEvent;
import app.melnerix.vpn.common.base.BasePresenter;
import app.util.CommonUtils;
import app.vpn.client.common.base.BaseFragment;
import shared.app.core.common.di.component.AppComponent;
import shared.app.core.common.mvp.BaseView;

/**
 * The connection state tab: the state, the last status with its time, the chosen server (a tap
 * opens the server list over home) and the connect button. It is home's first tab, so it colours
 * the status bar at start and whenever tab 0 is selected.
 */
public final class StateFragment extends BaseFragment<StateView, StatePresenter>
        implements StateView, HomeFragment.PremiumCallback {
    /**
     * Used both as the fragment tag and as the back stack name, so popBackStack with this name
     * finds the list's entry.
     */
    public static final String SERVER_LIST = "SERVER_LIST";
    /**
     * Length of one waiting pulse in milliseconds.
     */
    public static final long WAITING_MILLIS = 1000;

    public StatePresenter presenter;
    /**
     * Keeps the last pulse so it can be cancelled, which stops two pulses from running or one from
     * outliving the view.
     */
    public ObjectAnimator waitingAnimation;

    public final StatePresenter getStatePresenter() {
        return presenter;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_state;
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
        // The pager fires no page selection for its first page, so the colour for position 0 is
        // set here at start.
        applyStatusBarColor(0);
        requireView().findViewById(R.id.tvServer).setOnClickListener(clicked -> openServerList());
        requireView().findViewById(R.id.btnConnect).setOnClickListener(clicked -> {
            // With no server chosen, the button opens the list instead, because toggle would
            // connect to server.ip.
            if (presenter.server == null) {
                openServerList();
            } else {
                presenter.toggle();
            }
        });
    }

    @Override
    public void onDestroyView() {
        CommonUtils.unregisterEventBus(this);
        if (waitingAnimation != null) {
            waitingAnimation.cancel();
        }
        super.onDestroyView();
    }

    /** The list goes over home, on the back stack, so back closes it too. */
    public void openServerList() {
        // add rather than replace keeps home and this tab beneath the list, and a second tap adds
        // a second list.
        requireActivity().getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, new ServerListFragment(), SERVER_LIST)
                .addToBackStack(SERVER_LIST)
                .commit();
    }

    @Subscribe
    public void onFragmentAction(FragmentAction action) {
        if (action == FragmentAction.showHomeAction) {
            // POP_BACK_STACK_INCLUSIVE removes the SERVER_LIST entry itself and everything above
            // it, which closes the list.
            requireActivity().getSupportFragmentManager()
                    .popBackStack(SERVER_LIST, FragmentManager.POP_BACK_STACK_INCLUSIVE);
        }
    }

    /** The colour that ServerListFragment.onPause restores when the list closes over this tab. */
    @Override
    public void applyStatusBarColor(int position) {
        // Other positions are left to their own tabs. getActivity is null once the fragment is
        // detached.
        if (position == 0 && getActivity() != null) {
            CommonUtils.setStatusBarColorDefault(getActivity(), R.color.colorNavBottomBackground, false, 2);
        }
    }

    @Subscribe
    public void onServerEvent(ServerEvent event) {
        // The presenter stores the server before the label changes. With change set, a live tunnel
        // moves to the new server's ip.
        presenter.select(event.value, event.change);
        ((TextView) requireView().findViewById(R.id.tvServer)).setText(event.value.name);
    }

    /** Pulses the state; WaitingAnimationListener shows waiting at the end unless connected. */
    @Override
    public void showWaiting() {
        // Cancelling first fires the old listener's end callback before the new pulse starts.
        if (waitingAnimation != null) {
            waitingAnimation.cancel();
        }
        ((TextView) requireView().findViewById(R.id.btnConnect)).setText(
                presenter.isDisconnected() ? R.string.connect : R.string.disconnect);
        // Fades tvState from 0.2 alpha up to full over WAITING_MILLIS, which is one second.
        waitingAnimation = ObjectAnimator.ofFloat(requireView().findViewById(R.id.tvState), View.ALPHA, 0.2f, 1f);
        waitingAnimation.setDuration(WAITING_MILLIS);
        waitingAnimation.addListener(new WaitingAnimationListener(this));
        waitingAnimation.start();
    }

    @Override
    public void showConnected() {
        // The pulse is stopped so that its end listener cannot replace the connected text.
        if (waitingAnimation != null) {
            waitingAnimation.cancel();
        }
        ((TextView) requireView().findViewById(R.id.tvState)).setText(R.string.connected);
        ((TextView) requireView().findViewById(R.id.btnConnect)).setText(R.string.disconnect);
    }

    @Override
    public void showStatus(String status, String timeStamp) {
        ((TextView) requireView().findViewById(R.id.tvStatus)).setText(getString(R.string.status_time, status, timeStamp));
    }
}
