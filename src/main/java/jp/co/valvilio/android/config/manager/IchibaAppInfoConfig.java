/*
 * Holds the app's remote configuration as a Gson-mapped object. Each annotated field takes the
 * JSON key in its @SerializedName, unannotated fields such as mnoLabel and lastUpdatedMillis use
 * their own names, and the transient random is skipped. Setters and add methods let other code
 * fill or change fields after parsing or instead of it. The IchibaAppInfo overrides read the
 * fields back, several with fixed defaults when a nested part is absent. AppVersion and its
 * DialogInfo feed the version name and the prompt counts and flags, while
 * nativeCartVersionController drives isSupported.
 */
package jp.co.valvilio.android.config.manager;

import android.content.Context;
import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Random;
import java.util.Set;

import jp.co.valvilio.android.common.bean.OrderConfirmationMessageModel;
import jp.co.valvilio.android.common.bean.QuestionManageModel;
import jp.co.valvilio.android.common.bean.ReviewRatingDialogManageModel;
import jp.co.valvilio.android.common.bean.VersionController;
import jp.co.valvilio.android.common.bean.linkintercept.LinkInterceptor;
import jp.co.valvilio.android.common.versioning.VersioningManager;
import jp.co.valvilio.android.config.models.AdSDKConfig;
import jp.co.valvilio.android.config.models.MNOLabelConfig;
import jp.co.valvilio.android.config.models.MyCarWidgetConfig;
import jp.co.valvilio.android.config.models.RecommendFilterConfig;
import jp.co.valvilio.android.config.models.Shop39LabelConfig;
import jp.co.valvilio.ichiba.common.utils.StringUtils;

public class IchibaAppInfoConfig implements IchibaAppInfo {


    @SerializedName("mAppVersion")
    public AppVersion appVersion;

    /**
     * Starts null, so addBasketUnusedShop throws NullPointerException until
     * setBasketAppUnusedShops or parsing assigns a list; isActiveAtTime returns false while it is
     * null.
     */
    @SerializedName("mAppBasketUnusedShops")
    public List<Long> basketAppUnusedShops = null;
    /**
     * Starts null, so addForceWebviewAppVersion needs a list assigned first; isFeatureEnabled
     * looks names up here by exact equals and returns false while it is null.
     */
    @SerializedName("mForceWebviewAppVersion")
    public List<String> forceWebviewAppVersions = null;
    /**
     * Starts null, and null lets every shop pass isActiveAt, whereas an empty list makes every
     * shop fail; addBasketRakutenBook needs a list assigned first.
     */
    @SerializedName("mBasketRakutenBooks")
    public List<Long> basketRakutenBooks = null;
    /**
     * Kept as a list, so addUseDeliveryId keeps duplicates and the order of adds.
     */
    @SerializedName("mBasketUseDeliveryIds")
    public List<Long> basketUseDeliveryIds = new ArrayList<>();
    /**
     * The payments a quick order of the in-app basket may use, most wanted first (10000 is the
     * credit card); the quick order's deliveries are basketUseDeliveryIds.
     */
    @SerializedName("mBasketUsePaymentIds")
    public List<Long> basketUsePaymentIds = new ArrayList<>();
    @SerializedName("mBasketNoPaymentWarningShops")
    public List<Long> basketNoPaymentWarningShops = new ArrayList<>();
    @SerializedName("mBasketUsableUsers")
    public List<String> basketUsableUsers = new ArrayList<>();
    @SerializedName("mBasketUnuseUsers")
    public List<String> basketUnuseUsers = new ArrayList<>();
    /**
     * Held as text and empty by default; nothing in this class parses it.
     */
    @SerializedName("mBasketUsablePercentage")
    public String basketUsablePercentage = "";
    @SerializedName("mBasketUsableShopsFlag")
    public boolean basketUsableShopsFlag = false;
    /**
     * The only basket list here with no initializer: it stays null until parsing or
     * resetUnuseShopUrls assigns a list, and addUnuseShopUrl throws NullPointerException before
     * that. getWhitelistedDomains hands out this same list object.
     */
    @SerializedName("basket_unuse_shop_urls")
    public List<String> basketUnuseShopUrls;

    /**
     * An array with no add method; it is only replaced whole by setBasketUsableShops.
     */
    @SerializedName("mBasketUsableShops")
    public String[] basketUsableShops;


    @SerializedName("mQuestionManageModel")
    public QuestionManageModel questionManageModel;
    /**
     * Read under the JSON key webview; getLinkInterceptor returns it as is, null when the key is
     * absent.
     */
    @SerializedName("webview")
    public LinkInterceptor linkInterceptor;
    /**
     * May be null after parsing; getReviewRatingDialogModel and getEnvironmentName replace null
     * with an empty model, so after either call it stays non-null until set to null again.
     */
    @SerializedName("mReviewRatingDialogModel")
    public ReviewRatingDialogManageModel reviewRatingDialogModel;

    /**
     * Null makes isSupported accept every app version.
     */
    @SerializedName("mNativeCartVersionController")
    public VersionController nativeCartVersionController = null;
    @SerializedName("mSuperWebCartVersionController")
    public VersionController superWebCartVersionController = null;

    @SerializedName("mOrderConfirmationMessage")
    public OrderConfirmationMessageModel orderConfirmationMessage = null;

    /**
     * Defaults to true when the key is absent; the String setter turns it off only on exactly "0".
     */
    @SerializedName("mIsShippingStatusEnabled")
    public boolean shippingStatusEnabled = true;

    @SerializedName("mIsFingerPrintEnabled")
    public boolean fingerPrintEnabled = true;


    @SerializedName("mIsShopCommonTextAreaEnabled")
    public boolean shopCommonTextAreaEnabled = false;

    @SerializedName("mIsShopCommonDescription")
    public boolean shopCommonDescription = false;

    @SerializedName("mIsBookmarkGoToCartEnabled")
    public boolean bookmarkGoToCartEnabled = false;

    /**
     * isUrlAllowed tests its argument for exact membership in this list, so a null assigned
     * through setBookmarkCartHideVersions would make that call throw.
     */
    @SerializedName("bookmark_cart_hide_version")
    public List<String> bookmarkCartHideVersions = new ArrayList<String>();

    /**
     * A set, so addCheckoutTagId ignores a tag that is already present.
     */
    @SerializedName("mCheckoutTagIds")
    public Set<String> checkoutTagIds = new HashSet<>();

    @SerializedName("merchant_chat")
    public boolean merchantChat = false;

    /**
     * Returned by isLegacyEnabled; defaults to true when the key is absent.
     */
    @SerializedName("dfp")
    public boolean dfp = true;

    @SerializedName("tagId")
    public String tagId = null;

    @SerializedName("mIsTrackingEnabled")
    public boolean trackingEnabled = true;

    @SerializedName("mIsMedicineEnabled")
    public boolean medicineEnabled = true;

    @SerializedName("show_tax_message")
    public boolean showTaxMessage = false;

    @SerializedName("recommend_filter")
    public RecommendFilterConfig recommendFilter = new RecommendFilterConfig();

    @SerializedName("purchaseHistoryEmergencyAlertStatus")
    public boolean purchaseHistoryEmergencyAlertStatus;

    @SerializedName("bff_migration")
    public boolean bffMigration = true;

    @SerializedName("double_price")
    public boolean doublePrice = false;

    @SerializedName("ad_sdk")
    public AdSDKConfig adSdk = new AdSDKConfig();

    @SerializedName("shop39Label")
    public Shop39LabelConfig shop39Label = new Shop39LabelConfig();

    @SerializedName("myCarWidget")
    public MyCarWidgetConfig myCarWidget = new MyCarWidgetConfig();

    public MNOLabelConfig mnoLabel = new MNOLabelConfig();

    @SerializedName("show_movie")
    public boolean showMovie;

    @SerializedName("shipping_status_inapplicable_shops")
    public List<Long> shippingStatusInapplicableShops;

    /**
     * Wall-clock milliseconds written by recordCurrentTime, 0 until then; not transient, so Gson
     * writes and reads it with the rest of the config.
     */
    public long lastUpdatedMillis = 0;
    /**
     * Marked transient, so Gson neither writes nor reads it; it holds the instance from the
     * initializer when the object is built through the class's constructor.
     */
    public transient Random random = new Random();


    /**
     * Null or blank text counts as true; otherwise the result is true only for "true" in any case
     * or for "1", each after trimming: " TRUE " gives true, while "0", "yes" and "2" give false.
     */
    public static boolean parseFlag(String value) {
        if (value == null || value.trim().isEmpty()) {
            return true;
        }

        if ("true".equalsIgnoreCase(value.trim())) {
            return true;
        }

        if ("1".equals(value.trim())) {
            return true;
        }

        return false;
    }

    /**
     * Add a shop to the no payment warning list.
     */
    public void addNoPaymentWarningShop(Long shopId) {
        basketNoPaymentWarningShops.add(shopId);
    }

    /**
     * Add a shop to the active list.
     */
    public void addBasketRakutenBook(long shopId) {
        // Throws NullPointerException while basketRakutenBooks is still null; the first add also
        // moves isActiveAt from accepting every shop to accepting only listed shops.
        basketRakutenBooks.add(shopId);
    }

    /**
     * Add a user to the unusable list.
     */
    public void addUnuseUser(String user) {
        basketUnuseUsers.add(user);
    }

    /**
     * Add a user to the usable list.
     */
    public void addUsableUser(String user) {
        basketUsableUsers.add(user);
    }

    public void addCheckoutTagId(String checkoutTagId) {
        checkoutTagIds.add(checkoutTagId);
    }

    public void addUseDeliveryId(long deliveryId) {
        basketUseDeliveryIds.add(deliveryId);
    }

    public void addForceWebviewAppVersion(String appVersion) {
        forceWebviewAppVersions.add(appVersion);
    }

    public void addBasketUnusedShop(long shopId) {
        basketAppUnusedShops.add(shopId);
    }

    public void addUnuseShopUrl(String shopUrl) {
        basketUnuseShopUrls.add(shopUrl);
    }

    public VersionController getNativeCartVersionController() {
        return nativeCartVersionController;
    }

    /**
     * No basket versions in the config support every version. Otherwise the app's version (build
     * suffix left out) must not be under basket_unuse_under_ver nor one of the comma-separated
     * basket_unuse_vers.
     */
    @Override
    public boolean isSupported(Context context) {
        if (nativeCartVersionController == null) {
            return true;
        }
        // The app's own version string is used untrimmed, so a list entry must match it exactly
        // once the entry's spaces are removed.
        String version = VersioningManager.getBaseVersionName(context);
        String underVersion = nativeCartVersionController.getUnuseUnderVersion();
        // A null or empty lower bound skips this check; only the bound is trimmed before both
        // sides are parsed.
        if (!TextUtils.isEmpty(underVersion) && VersioningManager.parseVersionCode(version)
                < VersioningManager.parseVersionCode(underVersion.trim())) {
            return false;
        }
        String versions = nativeCartVersionController.getUnuseSpecificVersion();
        // Spaces are removed and the text is split on commas: "7.1.0, 7.2.0" becomes ["7.1.0",
        // "7.2.0"], so app version 7.2.0 gives false and 7.3.0 gives true; a null list gives true.
        return versions == null || !Arrays.asList(versions.replace(" ", "").split(",")).contains(version);
    }

    @Override
    public OrderConfirmationMessageModel getOrderConfirmationMessage() {
        return orderConfirmationMessage;
    }

    public void setOrderConfirmationMessage(OrderConfirmationMessageModel orderConfirmationMessage) {
        this.orderConfirmationMessage = orderConfirmationMessage;
    }

    public QuestionManageModel getQuestionManageModel() {
        return questionManageModel;
    }

    public VersionController getSuperWebCartVersionController() {
        return superWebCartVersionController;
    }

    /**
     * Empties the set in place, unlike resetUnuseShopUrls, which swaps in a new list.
     */
    public void clearCheckoutTagIds() {
        checkoutTagIds.clear();
    }

    /**
     * Replaces the list rather than clearing it, so a list handed out earlier by
     * getWhitelistedDomains keeps its old entries.
     */
    public void resetUnuseShopUrls() {
        basketUnuseShopUrls = new ArrayList<>();
    }

    public void setAdSdkConfig(AdSDKConfig adSdk) {
        this.adSdk = adSdk;
    }

    public void setAppVersion(AppVersion appVersion) {
        this.appVersion = appVersion;
    }

    public void setBasketNoPaymentWarningShops(List<Long> ShopList) {
        // Stores the given list object itself; passing null makes later addNoPaymentWarningShop
        // calls throw.
        this.basketNoPaymentWarningShops = ShopList;
    }

    public void setBasketRakutenBooks(List<Long> basketRakutenBooks) {
        this.basketRakutenBooks = basketRakutenBooks;
    }

    public void setBasketAppUnusedShops(List<Long> ShopList) {
        this.basketAppUnusedShops = ShopList;
    }

    public void setBasketUnuseUsers(List<String> Users) {
        this.basketUnuseUsers = Users;
    }

    public void setBasketUsablePercentage(String basketUsablePercentage) {
        this.basketUsablePercentage = basketUsablePercentage;
    }

    public void setBasketUsableShops(String[] basketUsableShops) {
        this.basketUsableShops = basketUsableShops;
    }

    public void setBasketUsableShopsFlag(boolean basketUsableShopsFlag) {
        this.basketUsableShopsFlag = basketUsableShopsFlag;
    }

    public void setBasketUsableUsers(List<String> Users) {
        this.basketUsableUsers = Users;
    }

    public void setBasketUseDeliveryIds(List<Long> basketUseDeliveryIds) {
        this.basketUseDeliveryIds = basketUseDeliveryIds;
    }

    public void setBffMigration(boolean bffMigration) {
        this.bffMigration = bffMigration;
    }

    /**
     * Determine if the given shop is in the currently active list.
     *
     * @param shopId shop ID
     * @return boolean
     */
    @Override
    public boolean isActiveAt(long shopId) {
        if (basketRakutenBooks == null) {
            return true;
        }

        for (Long activeShopId : basketRakutenBooks) {
            // Each Long entry is unboxed and compared as a number, so equal values match even when
            // they are different Long objects.
            if (activeShopId == shopId) {
                return true;
            }
        }

        return false;
    }

    public void setBookmarkCartHideVersions(List<String> bookmarkCartHideVersions) {
        this.bookmarkCartHideVersions = bookmarkCartHideVersions;
    }

    @Override
    public MNOLabelConfig getMnoLabelConfig() {
        return this.mnoLabel;
    }

    public void setFingerPrintEnabled(String fingerPrintEnabled) {
        // Only exactly "0" disables the flag: null, "", "false" and " 0" all leave it true,
        // because parseFlag is not used here.
        if ("0".equals(fingerPrintEnabled)) {
            this.fingerPrintEnabled = false;
        } else {
            this.fingerPrintEnabled = true;
        }
    }

    @Override
    public RecommendFilterConfig getRecommendFilterConfig() {
        return this.recommendFilter;
    }

    public void setForceWebviewAppVersions(List<String> forceWebviewAppVersions) {
        this.forceWebviewAppVersions = forceWebviewAppVersions;
    }

    @Override
    public boolean isCarrierLabelEnabled() {
        // Returns the show_tax_message field.
        return this.showTaxMessage;
    }

    public void setBookmarkGoToCartEnabled(boolean bookmarkGoToCartEnabled) {
        this.bookmarkGoToCartEnabled = bookmarkGoToCartEnabled;
    }

    @Override
    public boolean isFeatureEnabled(String featureName) {

        if (forceWebviewAppVersions == null) {
            return false;
        }

        for (String name : forceWebviewAppVersions) {
            if (name.equals(featureName)) {
                return true;
            }
        }
        return false;
    }

    @Deprecated
    public void setDfpEnabled(boolean dfp) {
        this.dfp = dfp;
    }

    @Override
    public Shop39LabelConfig getShop39LabelConfig() {
        return this.shop39Label;
    }

    public void setDoublePrice(boolean doublePrice) {
        this.doublePrice = doublePrice;
    }


    @Override
    public LinkInterceptor getLinkInterceptor() {
        return this.linkInterceptor;
    }

    @Override
    public Boolean getOptionalFlag() {
        // Autoboxes the primitive field, so the result is never null; it is false unless the key
        // or the setter set it.
        return this.purchaseHistoryEmergencyAlertStatus;
    }

    @Override
    public boolean isActiveAtTime(long timeStamp) {

        if (basketAppUnusedShops == null) {
            return false;
        }

        for (Long activeShopId : basketAppUnusedShops) {
            // Compares the argument numerically with the entries of basketAppUnusedShops; unlike
            // isActiveAt, a null list returns false here.
            if (activeShopId == timeStamp) {
                return true;
            }
        }

        return false;
    }

    public void setMerchantChat(boolean merchantChat) {
        this.merchantChat = merchantChat;
    }

    @Override
    public int getConfigVersion() {
        // Falls back to 3 when appVersion or its dialogInfo is missing; getMaxPromptCount reads
        // the same maxCount but falls back to 0.
        if (this.appVersion == null) {
            return 3;
        }
        if (this.appVersion.getDialogInfo() != null) {
            return this.appVersion.getDialogInfo().getMaxCount();
        } else {
            return 3;
        }
    }

    public void setLinkInterceptor(LinkInterceptor linkInterceptor) {
        this.linkInterceptor = linkInterceptor;
    }

    @Override
    public boolean isLegacyEnabled() {
        return this.dfp;
    }

    public void setMnoLabelConfig(MNOLabelConfig mnoLabel) {
        this.mnoLabel = mnoLabel;
    }

    @Override
    public boolean isUrlAllowed(String url) {
        // Exact list membership through equals; no prefix or host matching is done.
        return bookmarkCartHideVersions.contains(url);
    }

    public void setMyCarWidgetConfig(MyCarWidgetConfig myCarWidget) {
        this.myCarWidget = myCarWidget;
    }

    @Override
    public boolean isUpdateRequired() {
        return showMovie;
    }

    public void setNativeCartVersionController(VersionController nativeCartVersionController) {
        this.nativeCartVersionController = nativeCartVersionController;
    }

    @Override
    public String getServerUrl() {
        // Returns "N/A" without appVersion, while getMinVersion returns null in the same case;
        // when appVersion is present both return versionName, which may itself be null.
        if (appVersion == null) {
            return "N/A";
        }
        return appVersion.getVersionName();
    }

    public void setPurchaseHistoryEmergencyAlertStatus(boolean purchaseHistoryEmergencyAlertStatus) {
        this.purchaseHistoryEmergencyAlertStatus = purchaseHistoryEmergencyAlertStatus;
    }

    @Override
    public boolean isDebugLoggingEnabled() {
        return fingerPrintEnabled;
    }

    public void setQuestionManageModel(QuestionManageModel questionManageModel) {
        this.questionManageModel = questionManageModel;
    }

    @Override
    public boolean isRatingDialogEnabled() {
        return this.bookmarkGoToCartEnabled;
    }

    public void setRecommendFilterConfig(RecommendFilterConfig recommendFilter) {
        this.recommendFilter = recommendFilter;
    }

    @Override
    public boolean isAdEnabled() {
        // A missing appVersion or dialogInfo counts as enabled here, the opposite of
        // isUpdatePromptEnabled, which returns false in those cases.
        if (this.appVersion == null) {
            return true;
        }
        if (this.appVersion.getDialogInfo() != null) {
            return this.appVersion.getDialogInfo().isEnabled();
        } else {
            return true;
        }
    }

    public void setReviewRatingDialogModel(ReviewRatingDialogManageModel reviewRatingDialogModel) {
        if (this.reviewRatingDialogModel == null) {
            this.reviewRatingDialogModel = new ReviewRatingDialogManageModel();
        }

        // The field ends up holding the argument, null included; a null is replaced by an empty
        // model on the next getReviewRatingDialogModel or getEnvironmentName call.
        this.reviewRatingDialogModel = reviewRatingDialogModel;
    }

    @Override
    public MyCarWidgetConfig getMyCarWidgetConfig() {
        return this.myCarWidget;
    }

    public void setShippingStatusInapplicableShops(List<Long> shops) {
        this.shippingStatusInapplicableShops = shops;
    }

    @Override
    public int getMaxRetryCount() {
        // Falls back to 5 when appVersion or dialogInfo is missing; getRequiredAttemptCount reads
        // the same minCount but falls back to 0.
        if (this.appVersion == null) {
            return 5;
        }
        if (this.appVersion.getDialogInfo() != null) {
            return this.appVersion.getDialogInfo().getMinCount();
        } else {
            return 5;
        }
    }

    public void setShippingStatusEnabled(String shippingStatusEnabled) {
        // Same rule as setFingerPrintEnabled: only exactly "0" turns the flag off.
        if ("0".equals(shippingStatusEnabled)) {
            this.shippingStatusEnabled = false;
        } else {
            this.shippingStatusEnabled = true;
        }
    }

    @Override
    public ReviewRatingDialogManageModel getReviewRatingDialogModel() {
        // Creates and keeps an empty model on the first read when none is set, so callers always
        // get a non-null result, and later reads return that same object.
        if (reviewRatingDialogModel == null) {
            reviewRatingDialogModel = new ReviewRatingDialogManageModel();
        }
        return reviewRatingDialogModel;
    }

    public void setShop39LabelConfig(Shop39LabelConfig shop39Label) {
        this.shop39Label = shop39Label;
    }

    @Override
    public boolean isSearchSuggestEnabled() {
        return this.doublePrice;
    }

    public void setShopCommonDescription(String shopCommonDescription) {
        // Same rule as the other String setters: only exactly "0" gives false.
        if ("0".equals(shopCommonDescription)) {
            this.shopCommonDescription = false;
        } else {
            this.shopCommonDescription = true;
        }

    }

    @Override
    public List<String> getWhitelistedDomains() {
        return basketUnuseShopUrls;
    }

    public void setShopCommonTextAreaEnabled(String shopCommonTextAreaEnabled) {
        // Only exactly "0" gives false; null and any other text give true.
        if ("0".equals(shopCommonTextAreaEnabled)) {
            this.shopCommonTextAreaEnabled = false;
        } else {
            this.shopCommonTextAreaEnabled = true;
        }
    }

    @Override
    public boolean isNewLoginFlowEnabled() {
        return this.shopCommonDescription;
    }

    public void setShowMovie(boolean showMovie) {
        this.showMovie = showMovie;
    }

    @Override
    public boolean isExperimentEnabled(String experimentNo) {
        // Calls getEnvironmentName, which may create the empty review model as a side effect, and
        // passes its result to StringUtils.matches with experimentNo.
        return StringUtils.matches(experimentNo, getEnvironmentName());
    }

    public void setSuperWebCartVersionController(VersionController superWebCartVersionController) {
        this.superWebCartVersionController = superWebCartVersionController;
    }

    @Override
    public AdSDKConfig getAdSdkConfig() {
        return adSdk;
    }

    @Override
    public boolean isTrackingEnabled() {
        return trackingEnabled;
    }

    @Override
    public boolean isMedicineEnabled() {
        return medicineEnabled;
    }

    /**
     * The numeric setting is the config's tagId.
     */
    @Override
    public String getNumericSetting() {
        return tagId;
    }

    public void setShowTaxMessage(boolean showTaxMessage) {
        this.showTaxMessage = showTaxMessage;
    }

    @Override
    public String getEnvironmentName() {

        if (reviewRatingDialogModel == null) {
            reviewRatingDialogModel = new ReviewRatingDialogManageModel();
        }

        // Returns the commitOrderUrl of the review model after making sure the model exists; the
        // URL itself may be null.
        return reviewRatingDialogModel.getCommitOrderUrl();

    }

    public void recordCurrentTime() {
        // Overwrites the stamp on each call; this method does not persist it.
        lastUpdatedMillis = System.currentTimeMillis();
    }

    @Override
    public String getMinVersion() {
        return appVersion != null ? appVersion.getVersionName() : null;
    }

    @Override
    public boolean isUpdatePromptEnabled() {
        // True only when appVersion is present, dialogInfo is present and enabled is true.
        return appVersion != null && appVersion.getDialogInfo() != null
                && appVersion.getDialogInfo().isEnabled();
    }

    @Override
    public int getMaxPromptCount() {
        return appVersion != null && appVersion.getDialogInfo() != null
                ? appVersion.getDialogInfo().getMaxCount() : 0;
    }

    @Override
    public int getRequiredAttemptCount() {
        return appVersion != null && appVersion.getDialogInfo() != null
                ? appVersion.getDialogInfo().getMinCount() : 0;
    }

    public static final class AppVersion {
        public String versionName;

        public DialogInfo dialogInfo;

        public DialogInfo getDialogInfo() {
            return dialogInfo;
        }

        public String getVersionName() {
            return versionName;
        }

        public void setDialogInfo(final DialogInfo dialogInfo) {
            this.dialogInfo = dialogInfo;
        }

        public void setVersionName(final String versionName) {
            this.versionName = versionName;
        }
    }

    /**
     * Represents field of dialog controller in app version json .
     */
    public static final class DialogInfo {
        /**
         * Read by getConfigVersion and getMaxPromptCount; nothing here requires it to be at least
         * minCount.
         */
        public int maxCount;

        /**
         * Read by getMaxRetryCount and getRequiredAttemptCount.
         */
        public int minCount;

        public boolean enabled;

        public int getMaxCount() {
            return maxCount;
        }

        public boolean isEnabled() {
            return enabled;
        }

        public int getMinCount() {
            return minCount;
        }

        public void setMaxCount(final int maxCount) {
            this.maxCount = maxCount;
        }

        public void setEnabled(final int enabled) {
            // Maps an int to the flag: only 1 gives true, so 0, 2 and -1 all give false; Gson sets
            // the boolean field directly by reflection and does not call this setter.
            this.enabled = (1 == enabled);
        }

        public void setMinCount(final int minCount) {
            this.minCount = minCount;
        }
    }
}
