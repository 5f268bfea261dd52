/*
 * Shows a monthly and a yearly plan as selectable items and starts a Play billing purchase for the
 * chosen one. setupViews selects monthly and wires the three clicks. Every selection change goes
 * through setYearlySelected, which keeps exactly one item selected and reruns updateButtonState,
 * so Get Premium is active only when a selected item is also enabled. The presenter passes prices
 * through setPrices and purchase outcomes through onPurchaseResult. That method marks the owned
 * plan, relabels the other, records it in selectedPlan and can post a message to HomeFragment.
 * onPremiumStatusChanged stores the flag in preferences and hides or shows HomeFragment's ad
 * container.
 */
package app.premium;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import app.blt.vpn.R;
import app.melnerix.vpn.common.base.BasePresenter;
import app.melnerix.vpn.common.widget.SelectionItemView;
import app.melnerix.vpn.common.widget.SnackBarView;
import app.melnerix.vpn.presentation.main.MainActivity;
import app.melnerix.vpn.presentation.premium.PremiumPresenter;
import app.blt.vpn.ViewIds;
import app.vpn.client.common.base.BaseFragment;
import shared.app.core.common.mvp.BaseView;
import shared.app.core.common.di.component.AppComponent;
import app.billing.play.PlayBillingManager;
import app.blt.vpn.presentation.ads.HomeFragment;

import app.util.CommonUtils;

import e.b.a.a.f_2;
import e.b.a.a.j_2;
import io.reactivex.rxkotlin.DisposableKt;

import io.reactivex.Single;
import io.reactivex.disposables.Disposable;

import java.util.Iterator;
import java.util.NoSuchElementException;

import kotlin.jvm.internal.Intrinsics;

import timber.log.Timber;

public final class PremiumFragment extends BaseFragment implements PremiumView, HomeFragment.PremiumCallback {

    /**
     * Injected through injectDependencies; getPresenter and onGetPremiumClick throw while it is
     * still null.
     */
    public PremiumPresenter presenter;

    /**
     * Starts at 0. onPurchaseResult sets it to 1 when typeId 0 is owned and to 2 when typeId 1 is
     * owned, and onGetPremiumClick only tests it against 0.
     */
    public int selectedPlan;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_premium;
    }


    @Override
    public BasePresenter<PremiumView> getPresenter() {
        PremiumPresenter presenter = this.presenter;
        if (presenter != null) {
            return presenter;
        }
        Intrinsics.throwUninitializedPropertyAccessException("presenter");
        throw null;
    }

    @Override
    public void injectDependencies(AppComponent appComponent) {
        Intrinsics.checkNotNullParameter(appComponent, "appComponent");
        appComponent.injectPremiumFragment(this);
    }

    @Override
    public BaseView asView() {
        return this;
    }


    @Override
    public void onPremiumStatusChanged(boolean premiumStatusChanged) {
        // The preference is written before the host lookup, so it is stored even when no
        // HomeFragment is found.
        CommonUtils.putPrefBoolean(this, "KEY_PREMIUM", premiumStatusChanged);
        Object next = null;
        FragmentActivity hostActivity = getActivity();

        MainActivity mainActivity = hostActivity instanceof MainActivity ? (MainActivity) hostActivity : null;
        if (mainActivity != null) {
            Iterable<Fragment> fragments = mainActivity.getSupportFragmentManager().getFragments();
            Intrinsics.checkNotNullExpressionValue(fragments, "supportFragmentManager\n            .fragments");
            // Takes the first HomeFragment among the activity's attached fragments; if there is
            // none, the method returns after saving the preference.
            Iterator<Fragment> it = fragments.iterator();
            while (true) {
                if (!(it.hasNext())) {
                    break;
                }
                Object next2 = it.next();
                if (next2 instanceof HomeFragment) {
                    next = next2;
                    break;
                }
            }
            Fragment fragment = (Fragment) next;
            Fragment homeFragment = fragment instanceof HomeFragment ? (HomeFragment) fragment : null;
            if (homeFragment == null) {
                return;
            }


            // Premium hides the ad container with GONE so it takes no space; without premium the
            // container is made visible again and HomeFragment is asked to show its banner.
            if (premiumStatusChanged) {
                View view = homeFragment.getView();
                ((FrameLayout) (view == null ? null : view.findViewById(ViewIds.adsContainer))).setVisibility(View.GONE);

            } else {
                View view2 = homeFragment.getView();
                ((FrameLayout) (view2 == null ? null : view2.findViewById(ViewIds.adsContainer))).setVisibility(View.VISIBLE);
                ((HomeFragment) homeFragment).showBanner();
            }

        }
    }

    @Override
    public void setPrices(String premiumMonthly, String premiumYearly, int premiumDiscount) {
        // Only the yearly option gets this line; for example, discount 20 gives "save 20% - 3 day
        // free".
        StringBuilder sb = new StringBuilder();
        sb.append("save ");
        sb.append(premiumDiscount);
        sb.append("% - 3 day free");
        String sb2 = sb.toString();
        View view = getView();
        ((SelectionItemView) (view == null ? null : view.findViewById(ViewIds.sivMonthly))).setPrice(premiumMonthly);

        View view2 = getView();
        ((SelectionItemView) (view2 == null ? null : view2.findViewById(ViewIds.sivYearly))).setPrice(premiumYearly);

        View view3 = getView();
        ((SelectionItemView) (view3 == null ? null : view3.findViewById(ViewIds.sivYearly))).setDescription(sb2);
    }


    /**
     * Selection is mutually exclusive: true selects yearly and deselects monthly, false does the
     * reverse. The button state is recomputed afterwards because it reads these selected flags.
     */
    public final void setYearlySelected(boolean selected) {
        View view = getView();
        ((SelectionItemView) (view == null ? null : view.findViewById(ViewIds.sivMonthly))).setSelected(!selected);

        View view2 = getView();
        ((SelectionItemView) (view2 == null ? null : view2.findViewById(ViewIds.sivYearly))).setSelected(selected);

        updateButtonState();
    }


    @Override
    public void setupViews() {
        // Monthly is preselected before the listeners are attached, so the screen opens with a
        // choice already made.
        setYearlySelected(false);
        View view = getView();
        ((SelectionItemView) (view == null ? null : view.findViewById(ViewIds.sivMonthly))).setOnClickListener(view2 -> onMonthlyClick(this, view2));
        View view3 = getView();
        ((SelectionItemView) (view3 == null ? null : view3.findViewById(ViewIds.sivYearly))).setOnClickListener(view2 -> onYearlyClick(this, view2));
        View view5 = getView();
        ((TextView) (view5 == null ? null : view5.findViewById(ViewIds.btnGetPremium))).setOnClickListener(view2 -> onGetPremiumClick(this, view2));
        updateButtonState();
    }

    /**
     * z becomes true when monthly is both selected and enabled, or else when yearly is both
     * selected and enabled. Example: with monthly selected but disabled and yearly unselected,
     * both tests fail and the button is deactivated.
     */
    public final void updateButtonState() {


        View view = getView();
        TextView textView = null;
        TextView textView2 = (TextView) (view == null ? null : view.findViewById(ViewIds.btnGetPremium));

        View btnView = getView();
        boolean z = false;
        if ((true ^ ((SelectionItemView) (btnView == null ? null : btnView.findViewById(ViewIds.sivMonthly))).isSelected()) || (!((SelectionItemView) (btnView == null ? null : btnView.findViewById(ViewIds.sivMonthly))).isEnabled())) {

            if ((true ^ ((SelectionItemView) (btnView == null ? null : btnView.findViewById(ViewIds.sivYearly))).isSelected()) || (!((SelectionItemView) (btnView == null ? null : btnView.findViewById(ViewIds.sivYearly))).isEnabled())) {

            } else {
                z = true;
            }

        } else {
            z = true;
        }

        textView2.setActivated(z);


        TextView tvButton = (TextView) (btnView == null ? null : btnView.findViewById(ViewIds.btnGetPremium));
        View btnView2 = getView();
        // Enabled is copied from the activated flag just set, so the button accepts taps exactly
        // when it looks active.
        tvButton.setEnabled(((TextView) (btnView2 == null ? textView : btnView2.findViewById(ViewIds.btnGetPremium))).isActivated());


    }




    /**
     * Static handler that receives the fragment explicitly. It does nothing when the presenter's
     * list is empty.
     */
    public static final void onGetPremiumClick(PremiumFragment premiumfragment, View view) {
        j_2 matchingSku;
        Intrinsics.checkNotNullParameter(premiumfragment, "this$0");
        PremiumPresenter premiumPresenter = premiumfragment.presenter;
        if (premiumPresenter != null) {
            Activity hostActivity = premiumfragment.getActivity();
            View view2 = premiumfragment.getView();


            boolean isMonthlySelected = ((((SelectionItemView) (view2 == null ? null : view2.findViewById(ViewIds.sivMonthly))).isSelected()));

            int selectedType = premiumfragment.selectedPlan;

            // Monthly gives 1 and yearly 0, and the XOR below flips it, so monthly reads index 0
            // and yearly index 1. Selecting yearly therefore needs the list to hold at least two
            // entries.
            int selectedPosition = isMonthlySelected ? 1 : 0;
            if (!premiumPresenter.skuDetailsList.isEmpty()) {
                final j_2 selectedSku = premiumPresenter.skuDetailsList.get(selectedPosition ^ 1);
                // With selectedPlan still 0, no second entry goes into the flow params. Otherwise
                // the search below throws NoSuchElementException if every entry has the same b()
                // as the selected one.
                if (selectedType != 0) {
                    // a plan is already owned: take the first SKU that differs from the selected one
                    Iterator<? extends j_2> it = premiumPresenter.skuDetailsList.iterator();
                    while (true) {
                        if (it.hasNext()) {
                            matchingSku = it.next();
                            if (!Intrinsics.areEqual(matchingSku.b(), selectedSku.b())) {
                                break;
                            }
                        } else {
                            throw new NoSuchElementException("Collection contains no element matching the predicate.");
                        }
                    }
                } else {
                    matchingSku = null;
                }
                final j_2 matchingSku2 = matchingSku;
                PlayBillingManager playBillingManager = premiumPresenter.getBillingRepository();
                Intrinsics.checkNotNullParameter(selectedSku, "skuDetails");
                // buildFlowParams runs inside fromCallable on the schedulers from applySchedulers,
                // and its result is handed to launchBillingFlow with the host activity. A failure
                // while building is logged through Timber.
                Disposable disposable = Single.fromCallable(() -> PlayBillingManager.buildFlowParams(selectedSku, matchingSku2, playBillingManager))
                        .compose(CommonUtils::applySchedulers)
                        .subscribe(params -> PlayBillingManager.launchBillingFlow(hostActivity, playBillingManager, (f_2.a) params), Timber::e);
                Intrinsics.checkNotNullExpressionValue(disposable, "fromCallable {\n         \u2026            }, Timber::e)");
                // The disposable joins the billing manager's container, not the presenter's.
                DisposableKt.addTo(disposable, playBillingManager.disposables);

            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("presenter");
            throw null;
        }
    }



    /**
     * The premium preference is set to true for any typeId. typeId 0 marks monthly as current and
     * offers yearly with the upgrade label. typeId 1 marks yearly as current and offers monthly
     * with the downgrade label. Other values change only the preference, the optional message and
     * the button state.
     */
    @Override
    public void onPurchaseResult(int typeId, boolean showMessage) {

        CommonUtils.putPrefBoolean(this, "KEY_PREMIUM", true);

        if (typeId == 0) {
            View view3 = getView();
            ((SelectionItemView) (view3 == null ? null : view3.findViewById(ViewIds.sivMonthly))).markAsCurrent();
            View view4 = getView();
            SelectionItemView selectionItemView = (SelectionItemView) (view4 == null ? null : view4.findViewById(ViewIds.sivYearly));

            String stringRes = getString(R.string.gold_yearly);
            Intrinsics.checkNotNullExpressionValue(stringRes, "getString(R.string.gold_yearly)");
            selectionItemView.enableWithTitle(stringRes);
            View view5 = getView();
            ((TextView) (view5 == null ? null : view5.findViewById(ViewIds.btnGetPremium))).setText(getString(R.string.upgrade));
            this.selectedPlan = 1;
        }
        if (typeId == 1) {
            View view6 = getView();
            SelectionItemView selectionItemView2 = (SelectionItemView) (view6 == null ? null : view6.findViewById(ViewIds.sivMonthly));

            String stringRes2 = getString(R.string.gold_monthly);
            Intrinsics.checkNotNullExpressionValue(stringRes2, "getString(R.string.gold_monthly)");
            selectionItemView2.enableWithTitle(stringRes2);
            View view7 = getView();
            ((SelectionItemView) (view7 == null ? null : view7.findViewById(ViewIds.sivYearly))).markAsCurrent();
            View view8 = getView();
            ((TextView) (view8 == null ? null : view8.findViewById(ViewIds.btnGetPremium))).setText(getString(R.string.downgrade));
            this.selectedPlan = 2;
        }
        // showMessage requests a message on HomeFragment's snackbar. typeId 0 gets the purchase text, and
        // any other value gets the upgrade text. This is skipped unless the host is MainActivity
        // with a HomeFragment present.
        if (showMessage) {


            String message = getString(typeId == 0 ? R.string.message_get_premium_success : R.string.message_upgrade_premium_success);

            Intrinsics.checkNotNullExpressionValue(message, "if (index == 0) getStrin\u2026_upgrade_premium_success)");

            Intrinsics.checkNotNullParameter(message, "message");
            FragmentActivity hostActivity = getActivity();

            MainActivity mainActivity = hostActivity instanceof MainActivity ? (MainActivity) (hostActivity) : null;
            if (mainActivity != null) {

                Intrinsics.checkNotNullParameter(message, "message");
                Object next = null;
                Iterable<Fragment> fragments = mainActivity.getSupportFragmentManager().getFragments();
                Intrinsics.checkNotNullExpressionValue(fragments, "supportFragmentManager\n            .fragments");
                Iterator<Fragment> it = fragments.iterator();
                while (true) {
                    if (!(it.hasNext())) {
                        break;
                    }
                    Object next2 = it.next();
                    if (next2 instanceof HomeFragment) {
                        next = next2;
                        break;
                    }
                }
                Fragment fragment = (Fragment) next;
                HomeFragment homeFragment = fragment instanceof HomeFragment ? (HomeFragment) fragment : null;
                if (homeFragment != null) {

                    Intrinsics.checkNotNullParameter(message, "message");

                    View view19 = homeFragment.getView();
                    SnackBarView snackBarView = (SnackBarView) (view19 == null ? null : view19.findViewById(ViewIds.snackBar));
                    snackBarView.setMessage(message);
                    snackBarView.show();
                }
            }
        }
        // Recomputed at the end so the button reflects the items after the changes above.
        updateButtonState();
    }



    @Override
    public void applyStatusBarColor(int position) {
        // Only position 1 applies the premium background colour; any other position, or a detached
        // fragment, leaves the status bar as it is.
        if (position != 1) {
            return;
        }
        FragmentActivity hostActivity = getActivity();
        if (hostActivity != null) {
            CommonUtils.setStatusBarColor(hostActivity, R.color.colorBackgroundPremium, true);
        }
    }

    /**
     * Monthly and yearly taps both go through setYearlySelected, so a tap can never leave both
     * items selected.
     */
    public static final void onMonthlyClick(PremiumFragment premiumfragment, View view) {
        Intrinsics.checkNotNullParameter(premiumfragment, "this$0");
        premiumfragment.setYearlySelected(false);

    }

    public static final void onYearlyClick(PremiumFragment premiumfragment, View view) {
        Intrinsics.checkNotNullParameter(premiumfragment, "this$0");
        premiumfragment.setYearlySelected(true);
    }

}
