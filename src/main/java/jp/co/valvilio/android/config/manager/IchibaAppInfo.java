package jp.co.valvilio.android.config.manager;

import android.content.Context;

import java.util.List;

import jp.co.valvilio.android.common.bean.OrderConfirmationMessageModel;
import jp.co.valvilio.android.common.bean.ReviewRatingDialogManageModel;
import jp.co.valvilio.android.common.bean.linkintercept.LinkInterceptor;
import jp.co.valvilio.android.config.models.AdSDKConfig;
import jp.co.valvilio.android.config.models.MNOLabelConfig;
import jp.co.valvilio.android.config.models.MyCarWidgetConfig;
import jp.co.valvilio.android.config.models.RecommendFilterConfig;
import jp.co.valvilio.android.config.models.Shop39LabelConfig;

/**
 * Read-only view of the application config, returned by ConfigManager from both fetchConfig and
 * getConfig. ConfigManagerNetwork narrows getConfig to IchibaAppInfoConfig, so that class is a
 * subtype of this interface. getOptionalFlag returns a boxed Boolean, and unboxing a null result
 * throws NullPointerException. isActiveAt and isActiveAtTime both take a long time value.
 * Implementations may throw from fetchConfig, which declares Exception; the network implementation
 * logs the failure and rethrows it.
 */
public interface IchibaAppInfo {
    /**
     * @return the base URL of server.
     */
    public String getServerUrl() ;

    /**
     * @return the server-side configured "legacy" flag.
     */
    @Deprecated
    public boolean isLegacyEnabled() ;

    /**
     * indicates whether the user has to upgrade to new version.
     * @return true if upgrade is required, false otherwise.
     */
    public boolean isUpdateRequired() ;

    /**
     * @return the config version.
     */
    public int getConfigVersion();

    /**
     * @return the bean containing all the information needed to manage review's rating dialog
     */
    public ReviewRatingDialogManageModel getReviewRatingDialogModel() ;

    /**
     * @return the mapping between certain domains and compatible APIs
     */
    public LinkInterceptor getLinkInterceptor();

    /**
     * @return Return max number of http request attempts.
     */
    public int getMaxRetryCount() ;

    /**
     * @return Return whether Review rating dialog is enabled or not.
     */
    public boolean isRatingDialogEnabled();

    /**
     * @return Return whether carrier label is enabled or not.
     */
    public boolean isCarrierLabelEnabled();

    /**
     * @return Return AdSdk config
     */
    public AdSDKConfig getAdSdkConfig();

    /**
     * @return Return whether AD is enabled or not.
     */
    public boolean isAdEnabled();

    /**
     * @param url the URL of the link to check whether it is allowed to be launched.
     * @return true if it is allowed to be launched
     */
    public boolean isUrlAllowed(String url);

    /**
     * @param time the timestamp to be checked
     * @return true if current time is active and false in other cases
     */
    public boolean isActiveAt(long time);

    /**
     * @return information about MNO Label config
     */
    public MNOLabelConfig getMnoLabelConfig();

    /**
     * @return the whitelisted domains
     */
    public List<String> getWhitelistedDomains();

    /**
     * @return whether search suggest is enabled or not
     */
    public boolean isSearchSuggestEnabled();

    /**
     * @return information on RecommendFilter config
     */
    public RecommendFilterConfig getRecommendFilterConfig();

    /**
     * @return whether new login flow is enabled or not
     */
    public boolean isNewLoginFlowEnabled();

    /**
     * @param experiment the experiment to check whether it is enabled
     * @return true if it is enabled.
     */
    public boolean isExperimentEnabled(String experiment);

    /**
     * @return Returns the Shop39 Label config
     */
    public Shop39LabelConfig getShop39LabelConfig();

    /**
     * @return Returns the My Car Widget config
     */
    MyCarWidgetConfig getMyCarWidgetConfig();

    /**
     * @return true if debug logging enabled
     */
    boolean isDebugLoggingEnabled();

    /**
     * Returns environment name from app config
     *
     * @return environment name as string
     */
    String getEnvironmentName();

    /**
     * @return the value of an optional flag
     */
    Boolean getOptionalFlag();

    /**
     * @param featureName the name of the feature to check if enabled
     *
     * @return whether a feature is enabled in app config
     */
    boolean isFeatureEnabled(String featureName);

    /**
     * @param currentTime the time to check
     *
     * @return whether the given time is active
     */
    boolean isActiveAtTime(long currentTime);

    /**
     * @return the lowest app version the update prompt accepts, or null when the config names none
     */
    String getMinVersion();

    /**
     * @return whether the app update prompt is shown
     */
    boolean isUpdatePromptEnabled();

    /**
     * @return how many times the app update prompt is shown at most
     */
    int getMaxPromptCount();

    /**
     * @return how many attempts come before the app update prompt is shown
     */
    int getRequiredAttemptCount();

    /**
     * @param context the app's context, whose version name is checked
     * @return whether the in-app basket runs on this app version (it is none of the config's
     * unused basket versions)
     */
    boolean isSupported(Context context);

    /**
     * @return the notice of the in-app basket's order confirmation step, or null when the config
     * names none
     */
    OrderConfirmationMessageModel getOrderConfirmationMessage();

    /**
     * @return whether the SiteCatalyst measurements are sent
     */
    boolean isTrackingEnabled();

    /**
     * @return whether the item screen shows the medicine view of the special genres
     */
    boolean isMedicineEnabled();

    /**
     * @return the config's numeric setting (a number written as text), or null when it names none
     */
    String getNumericSetting();
}
