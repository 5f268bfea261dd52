/*
 * Static policy screen: it inflates fragment_private_policy and does no view setup, so its content
 * comes from the layout alone. AppComponent injection fills the presenter field. getPresenter
 * throws an uninitialized-property exception if it is read before injectDependencies has run, and
 * asView returns the fragment itself as its BaseView.
 */
package app.privacypolicy;

import app.blt.vpn.R;
import app.melnerix.vpn.common.base.BasePresenter;
import app.melnerix.vpn.presentation.other.policy.PrivatePolicyPresenter;
import app.vpn.client.common.base.BaseFragment;
import shared.app.core.common.mvp.BaseView;
import shared.app.core.common.di.component.AppComponent;

import kotlin.jvm.internal.Intrinsics;

public final class PrivatePolicyFragment extends BaseFragment<Object, PrivatePolicyPresenter> implements BaseView {
    public PrivatePolicyPresenter presenter;
    @Override
    public int getLayoutId() {
        return R.layout.fragment_private_policy;
    }

    @Override
    public BasePresenter<BaseView> getPresenter() {
        PrivatePolicyPresenter presenter = this.presenter;
        if (presenter != null) {
            return presenter;
        }
        Intrinsics.throwUninitializedPropertyAccessException("presenter");
        throw null;
    }

    @Override
    public void setupViews() {
    }

    @Override
    public void injectDependencies(AppComponent appComponent) {
        Intrinsics.checkNotNullParameter(appComponent, "appComponent");
        appComponent.injectPrivatePolicyFragment(this);
    }

    @Override
    public BaseView asView() {
        return this;
    }
}
