/*
 * Gathers R.id values as constants in one class, so that code can look views up by the names the
 * layouts use. Each field only copies the generated id when the class is initialised. No number is
 * fixed here, so renaming an id in a layout must be matched in this class, or the build breaks.
 */
package app.blt.vpn;

/**
 * The view ids that the screens and widgets look up, under the names the layouts give them.
 */
public final class ViewIds {
    /**
     * Each field name equals its R.id name, so a search for a layout id finds its use here too.
     */
    public static final int adsContainer = R.id.adsContainer;
    public static final int btnLeft = R.id.btnLeft;
    public static final int btnRefresh = R.id.btnRefresh;
    public static final int cbIcon = R.id.cbIcon;
    public static final int editText = R.id.editText;
    public static final int imgClose = R.id.imgClose;
    public static final int img_check = R.id.img_check;
    public static final int img_flag = R.id.img_flag;
    public static final int inputAddress = R.id.inputAddress;
    public static final int snackBar = R.id.snackBar;
    public static final int tabLayout = R.id.tabLayout;
    public static final int tvBottomAction = R.id.tvBottomAction;
    public static final int tvLabel = R.id.tvLabel;
    public static final int tvMessage = R.id.tvMessage;
    public static final int tvNegative = R.id.tvNegative;
    public static final int tvOther = R.id.tvOther;
    public static final int tvPositive = R.id.tvPositive;
    public static final int tvState = R.id.tvState;
    public static final int tvTitle = R.id.tvTitle;
    public static final int tv_description = R.id.tv_description;
    public static final int tv_price = R.id.tv_price;
    public static final int tv_title = R.id.tv_title;
    public static final int viewPager = R.id.viewPager;
    /**
     * The later ids follow the same rule. A field is needed only where code looks the view up
     * through this class.
     */
    public static final int btnGetPremium = R.id.btnGetPremium;
    public static final int sivMonthly = R.id.sivMonthly;
    public static final int sivYearly = R.id.sivYearly;
    public static final int inputNewPassword = R.id.inputNewPassword;
    public static final int inputConfirmNewPassword = R.id.inputConfirmNewPassword;
    public static final int tvEmail = R.id.tvEmail;
    public static final int tvAccountType = R.id.tvAccountType;
    public static final int tvUpgrade = R.id.tvUpgrade;
    public static final int tvViewPackage = R.id.tvViewPackage;
    public static final int view_package = R.id.view_package;
    public static final int tvCancelPremium = R.id.tvCancelPremium;
    public static final int tvEdit = R.id.tvEdit;
    public static final int tvLogout = R.id.tvLogout;

    /**
     * No instances are made, because the class only holds constants.
     */
    private ViewIds() {
    }
}
