/*
 * Screen contract implemented by PremiumFragment for showing prices, purchase outcomes and
 * premium-status changes.
 */
package app.premium;

import shared.app.core.common.mvp.BaseView;

public interface PremiumView extends BaseView {
    void onPremiumStatusChanged(boolean premiumStatusChanged);

    void onPurchaseResult(int typeId, boolean showMessage);

    void setPrices(String premiumMonthly, String premiumYearly, int premiumDiscount);
}
