package app.premium;

import shared.app.core.common.mvp.BaseView;

public interface PremiumView extends BaseView {
    void onPremiumStatusChanged(boolean z);

    /**
     * Purchase type 0 marks monthly current and 1 marks yearly in PremiumFragment.
     */
    void onPurchaseResult(int i, boolean z);

    void setPrices(String str, String str2, int i);
}
