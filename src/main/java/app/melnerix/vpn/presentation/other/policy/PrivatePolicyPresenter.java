package app.melnerix.vpn.presentation.other.policy;

import app.melnerix.vpn.common.base.BasePresenter;

/**
 * Holds no state of its own, and the view type is left as Object.
 */
public final class PrivatePolicyPresenter extends BasePresenter<Object> {}
