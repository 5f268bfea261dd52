package app.melnerix.vpn.presentation.other.policy;

import app.melnerix.vpn.common.base.BasePresenter;
import shared.app.core.common.mvp.BaseView;

/**
 * Holds no state of its own; its view is any BaseView.
 */
public final class PrivatePolicyPresenter extends BasePresenter<BaseView> {}
