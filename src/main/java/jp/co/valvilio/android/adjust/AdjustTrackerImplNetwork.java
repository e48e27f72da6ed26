/*
 * Sends tracking events to the Adjust SDK. The constructor configures and starts the SDK with the
 * app token, picking sandbox or production from manifest meta-data and registering attribution and
 * deferred deep link listeners. track runs trackEvent in a background fire-and-forget task;
 * trackEvent builds an AdjustEvent from the event token, adds callback and partner parameters
 * according to the event type's lists, and hands it to Adjust. The tracking flag is read and
 * written through AdjustTrackerPreferences.
 */
package jp.co.valvilio.android.adjust;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;

import androidx.annotation.NonNull;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustAttribution;
import com.adjust.sdk.AdjustConfig;
import com.adjust.sdk.AdjustDeeplink;
import com.adjust.sdk.AdjustEvent;
import com.adjust.sdk.LogLevel;
import com.adjust.sdk.criteo.AdjustCriteo;

import java.util.List;

import javax.inject.Inject;

import jp.co.valvilio.android.R;
import jp.co.valvilio.android.account.easyid.EncryptedEasyIdManager;
import jp.co.valvilio.android.account.login.IchibaInAppLoginManager;
import jp.co.valvilio.android.common.async.Async;
import jp.co.valvilio.android.prefecture.provider.DefaultPrefectureProvider;
import jp.co.valvilio.android.rx.FireAndForgetCompletable;
import jp.co.valvilio.android.rx.Transformers;
import jp.co.valvilio.android.type.AdjustCustomParamType;
import jp.co.valvilio.android.type.AdjustPartnerParamType;
import jp.co.valvilio.android.type.AdjustTrackEventType;
import jp.co.valvilio.ichiba.appboy.AppboyManager;
import jp.co.valvilio.ichiba.deeplink.DeepLinkType;
import jp.co.valvilio.ichiba.logger.Logger;
import jp.co.valvilio.sdtd.user.LoginService;

/**
 * This is the real implementation of {@link AdjustTracker}
 */
public class AdjustTrackerImplNetwork implements AdjustTracker {

    /**
     * Kept for SDK calls made after construction, such as processDeeplink.
     */
    public Context context;

    /**
     * Injected fields are set only after the constructor returns, so configureAdjust must not use
     * them directly.
     */
    @Inject
    public EncryptedEasyIdManager easyIdManager;

    @Inject
    public LoginService loginService;

    @Inject
    public AdjustTrackerPreferences preferences;

    @Inject
    public AppboyManager appboyManager;

    @Inject
    public DefaultPrefectureProvider prefectureProvider;

    @Inject
    public IchibaInAppLoginManager inAppLoginManager;

    @Inject
    public AdjustTrackerImplNetwork(Context context) {
        this.context = context;
        // Runs before field injection; only the context is available here, and the listeners it
        // registers read the injected fields later, when they fire.
        configureAdjust();
    }

    /**
     * Reads the Adjust sandbox mode flag from the application meta data
     *
     * @param context the context used to read the meta data
     * @return true if sandbox mode is enabled, false otherwise or on error
     */
    public static boolean isSandboxMode(Context context) {
        try {
            // With no meta-data block, metaData is null and the dereference throws, which the
            // catch turns into false; a missing key also reads as false.
            ApplicationInfo ai = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            Bundle bundle = ai.metaData;
            boolean adjustSandbox = bundle.getBoolean(context.getString(R.string.adjust_sandbox_mode));
            return adjustSandbox;
        } catch (Exception e) {
            return false;
        }
    }

    /**********************************************************************************************
     * Configuration Functions
     *********************************************************************************************/

    private void onAttributionChanged(AdjustAttribution attribution) {
        // Called by the SDK when attribution changes; passes it on so appboyManager can record it.
        appboyManager.updateAttribution(attribution);
    }

    private boolean handleDeeplink(Uri uri) {
        Logger.debug("Deeplink ResponseListener -> " + uri.getPath());
        // The return value tells the SDK whether to launch the deferred link, so only links that
        // parse to a type other than NoMatch are opened.
        DeepLinkType deepLinkType = DeepLinkType.Companion.createDeepLinkType(uri, prefectureProvider, inAppLoginManager);
        return !(deepLinkType instanceof DeepLinkType.NoMatch);
    }

    private void trackInBackground(@NonNull final AdjustTrackerParam param) throws Exception {
        trackEvent(param);
    }

    /**********************************************************************************************
     * Tracker Functions
     *********************************************************************************************/

    @Override
    public void track(@NonNull final AdjustTrackerParam param) {
        // Returns immediately; trackEvent asserts it is off the main thread because getEasyId may
        // block on the network.
        FireAndForgetCompletable.fireAndForget(
                () -> AdjustTrackerImplNetwork.this.trackInBackground(param),
                Transformers.defaultCompletable());
    }

    @Override
    public void setTrackingEnabled(boolean enabled) {
        // Persists the flag only; track and trackEvent do not read it.
        preferences.setUpdateTracked(enabled);
    }

    @Override
    public void refreshExternalId() {
        // Sets the global partner parameter external_id to the current user id from appboyManager,
        // which the SDK attaches to events tracked afterwards.
        Adjust.addGlobalPartnerParameter("external_id", appboyManager.getUserId());
    }

    @Override
    public boolean isTrackingEnabled() {
        return preferences.isUpdateTracked();
    }

    /**
     * Setup adjust environment
     */
    public final void configureAdjust() {
        boolean isSandboxMode = isSandboxMode(context);
        // The meta-data flag decides environment and log level together: sandbox logs verbosely,
        // production suppresses SDK logging.
        String adjustEnvironment = isSandboxMode ? AdjustConfig.ENVIRONMENT_SANDBOX : AdjustConfig.ENVIRONMENT_PRODUCTION;
        AdjustConfig config = new AdjustConfig(context, context.getString(R.string.adjust_app_token), adjustEnvironment);

        if (isSandboxMode) {
            config.setLogLevel(LogLevel.VERBOSE);
        } else {
            config.setLogLevel(LogLevel.SUPPRESS);
        }
        // Listeners hold this instance and read its injected fields only when the SDK calls them.
        config.setOnAttributionChangedListener(attribution -> {
            onAttributionChanged(attribution);
        });
        config.setOnDeferredDeeplinkResponseListener(uri -> handleDeeplink(uri));
        // Each new tracker instance calls initSdk again.
        Adjust.initSdk(config);

    }

    public final void trackEvent(AdjustTrackerParam adjustTrackerParam ) {
        Async.assertNotOnMainThread();

        AdjustTrackEventType adjustType = adjustTrackerParam.getEventType();
        // The event type supplies the token that identifies the event to Adjust.
        AdjustEvent adjustEvent = new AdjustEvent(adjustType.getEventToken());
        List<AdjustCustomParamType> customParamTypes = adjustType.getCustomParamList();
        List<AdjustPartnerParamType> partnerParamTypes = adjustType.getPartnerParamList();
        // A null list means the event type carries no parameters of that kind.
        if(customParamTypes != null) {
            for (AdjustCustomParamType adjustCustomParamType : customParamTypes) {
                // Custom types without a case here, such as LAUNCH_APP, add nothing to the event.
                switch (adjustCustomParamType) {
                    case DEEP_LINK:
                        // For item launch links, a Criteo view-product entry is attached using the
                        // product model's item code, so that model must be present.
                        if (adjustType.equals(AdjustTrackEventType.DEEP_LINK_LAUNCH_ITEM)) {
                            AdjustCriteo.injectViewProductIntoEvent(adjustEvent, adjustTrackerParam.getProductModel().getItemCode());
                        }
                        // Requires a URI. processDeeplink also passes it to the SDK for
                        // attribution.
                        adjustEvent.addCallbackParameter(adjustCustomParamType.getName(), adjustTrackerParam.getUri().toString());
                        Adjust.processDeeplink(new AdjustDeeplink(adjustTrackerParam.getUri()), context);
                        break;
                    case USER_ID:
                        // A LOG_OUT event or no login sends the literal string null rather than
                        // the easy id, avoiding a store read or network call.
                        if (adjustType == AdjustTrackEventType.LOG_OUT || !loginService.isLoggedIn()) {
                            adjustEvent.addCallbackParameter(adjustCustomParamType.getName(), "null");
                        } else {
                            try {
                                String easyId = easyIdManager.getEasyId();
                                adjustEvent.addCallbackParameter(adjustCustomParamType.getName(), easyId);
                            } catch (Exception e) {
                                adjustEvent.addCallbackParameter(adjustCustomParamType.getName(), "null");
                            }
                        }
                        break;
                    case SHOP_ID:
                        // The value is converted with String.valueOf, so a null reference would
                        // yield the text null.
                        adjustEvent.addCallbackParameter(adjustCustomParamType.getName(), String.valueOf(adjustTrackerParam.getValue()));
                        break;
                    case ITEM_ID:
                        // ITEM_ID sends the item code both as a callback parameter and inside a
                        // Criteo view-product payload.
                        adjustEvent.addCallbackParameter(adjustCustomParamType.getName(), adjustTrackerParam.getProductModel().getItemCode());
                        AdjustCriteo.injectViewProductIntoEvent(adjustEvent, adjustTrackerParam.getProductModel().getItemCode());
                        break;
                }
            }
        }
        // Partner parameters read from the product model, except FB_CONTENT_TYPE, which sends the
        // fixed value product.
        if(partnerParamTypes != null) {
            for (AdjustPartnerParamType partnerType : partnerParamTypes) {
                switch (partnerType) {
                    case SHOP_CODE:
                        adjustEvent.addPartnerParameter(partnerType.getName(), adjustTrackerParam.getProductModel().getShopCode());
                        break;
                    case SKU:
                    // SKU, ITEM_ID and FB_CONTENT_ID all carry the item code.
                    case ITEM_ID:
                    case FB_CONTENT_ID:
                        adjustEvent.addPartnerParameter(partnerType.getName(), adjustTrackerParam.getProductModel().getItemCode());
                        break;
                    case GENRE:
                        // Numeric ids are converted with String.valueOf before being added.
                        adjustEvent.addPartnerParameter(partnerType.getName(), String.valueOf(adjustTrackerParam.getProductModel().getGenreId()));
                        break;
                    case SHOP_ID:
                        adjustEvent.addPartnerParameter(partnerType.getName(), String.valueOf(adjustTrackerParam.getProductModel().getShopId()));
                        break;
                    case FB_CONTENT_TYPE:
                        adjustEvent.addPartnerParameter(partnerType.getName(), "product");
                        break;
                }
            }
        }

        // Sends the event with whatever parameters were added; an event type with both lists null
        // goes out with its token alone.
        Adjust.trackEvent(adjustEvent);
    }
}
