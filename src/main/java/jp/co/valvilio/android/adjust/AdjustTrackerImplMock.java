/*
 * Logs, instead of sending, the parameters each tracking event would carry. track hands the param
 * to a background fire-and-forget task, which runs logTrackEvent. That method walks the event
 * type's custom and partner parameter lists and logs one line per value, fetching the easy id for
 * USER_ID. The tracking flag is only an in-memory field, so each new instance starts with it
 * false.
 */
package jp.co.valvilio.android.adjust;

import androidx.annotation.NonNull;

import java.util.List;

import javax.inject.Inject;

import jp.co.valvilio.android.account.easyid.EncryptedEasyIdManager;
import jp.co.valvilio.android.common.async.Async;
import jp.co.valvilio.android.rx.FireAndForgetCompletable;
import jp.co.valvilio.android.rx.Transformers;
import jp.co.valvilio.android.type.AdjustCustomParamType;
import jp.co.valvilio.android.type.AdjustPartnerParamType;
import jp.co.valvilio.android.type.AdjustTrackEventType;
import jp.co.valvilio.ichiba.logger.Logger;
import jp.co.valvilio.sdtd.user.LoginService;

/**
 * Mock implementation of {@link AdjustTracker} that only logs the events
 */
public class AdjustTrackerImplMock implements AdjustTracker {

    public static final String TAG = AdjustTrackerImplMock.class.getSimpleName();
    /**
     * Held in memory only; track does not consult it, it is only reported by isTrackingEnabled.
     */
    public boolean trackingEnabled = false;

    /**
     * Filled by field injection after the constructor runs; null until then.
     */
    @Inject
    public EncryptedEasyIdManager easyIdManager;

    @Inject
    public LoginService loginService;

    @Inject
    public AdjustTrackerImplMock() {
    }

    private void trackInBackground(@NonNull final AdjustTrackerParam param) throws Exception {
        logTrackEvent(param);
    }

    @Override
    public void track(@NonNull final AdjustTrackerParam param) {
        // The lambda runs logTrackEvent, which asserts it is off the main thread, so the
        // completable must be scheduled on a worker.
        FireAndForgetCompletable.fireAndForget(
                () -> AdjustTrackerImplMock.this.trackInBackground(param),
                Transformers.defaultCompletable());
    }

    @Override
    public void setTrackingEnabled(boolean enabled) {
        // Only changes what isTrackingEnabled returns.
        this.trackingEnabled = enabled;
    }

    @Override
    public void refreshExternalId() {
        // Logs only; the external id is not changed.
        Logger.debug(TAG, "refreshExternalId");
    }

    @Override
    public boolean isTrackingEnabled() {
        return trackingEnabled;
    }

    public final void logTrackEvent(AdjustTrackerParam adjustTrackerParam ) {
        // Required because getEasyId may block on a network request.
        Async.assertNotOnMainThread();

        AdjustTrackEventType adjustType = adjustTrackerParam.getEventType();
        Logger.debug(TAG, " **************");
        Logger.debug(TAG,adjustType.name()+ ":");
        List<AdjustCustomParamType> customParamTypes = adjustType.getCustomParamList();
        List<AdjustPartnerParamType> partnerParamTypes = adjustType.getPartnerParamList();
        // Either list may be null for an event type; a null list logs nothing for that side.
        if(customParamTypes != null) {
            for (AdjustCustomParamType adjustCustomParamType : customParamTypes) {
                switch (adjustCustomParamType) {
                    case USER_ID:
                        // LOG_OUT events and logged-out users log a null user id without touching
                        // the easy id store.
                        if (adjustType == AdjustTrackEventType.LOG_OUT || !loginService.isLoggedIn()) {
                            Logger.debug(TAG, "Add custom param: " + adjustCustomParamType + " (null)");
                        } else {
                            try {
                                String easyId = easyIdManager.getEasyId();
                                Logger.debug(TAG, "Add custom param: " + adjustCustomParamType + " (" + easyId + ")");
                            } catch (Exception e) {
                                Logger.error("Exception on getting easy ID: " + e.getMessage());
                                Logger.debug(TAG, "Add custom param: " + adjustCustomParamType + " (null)");
                            }
                        }
                        break;
                    case ITEM_ID:
                        // Needs a product model on the param; events listing ITEM_ID must supply
                        // one.
                        Logger.debug(TAG, "Add custom param: " + " (" + adjustCustomParamType.getName() + "," + adjustTrackerParam.getProductModel().getItemCode() + ")");
                        Logger.debug(TAG, "Criteo product event: " + " (" + adjustTrackerParam.getProductModel().getItemCode() + " , " + " )");
                        break;
                    case SHOP_ID:
                        Logger.debug(TAG, "Add custom param: " + adjustCustomParamType.getName() + " (" + adjustTrackerParam.getValue() + ")");
                        break;
                    case DEEP_LINK:
                        if (adjustType.equals(AdjustTrackEventType.DEEP_LINK_LAUNCH_ITEM)) {
                            Logger.debug(TAG, "Criteo product event: " + " (" + adjustTrackerParam.getProductModel().getItemCode() + " , " + " )");
                        }
                        // Takes the first path segment: "/item/123" splits to ["", "item", "123"],
                        // giving "item". A missing path or one without a segment gives an empty type.
                        String deepLinkPath = adjustTrackerParam.getUri().getPath();
                        String[] deepLinkSegments = deepLinkPath == null ? new String[0] : deepLinkPath.split("/");
                        String deepLinkType = deepLinkSegments.length > 1 ? deepLinkSegments[1] : "";
                        // For the path /item/123 this logs type <ITEM> followed by the full URI.
                        Logger.debug(TAG, "Deep link type <" + deepLinkType.toUpperCase() + "> from: (" + adjustTrackerParam.getUri() + ")");
                        Logger.debug(TAG, "Add custom param: " + adjustCustomParamType.getName() + " (" + adjustTrackerParam.getUri() + ")");
                        break;
                    case LAUNCH_APP:
                        // LAUNCH_APP carries no value; only a marker line is logged.
                        Logger.debug(TAG,"Launch app");
                        break;
                }
            }
        }

        if(partnerParamTypes != null) {
            for (AdjustPartnerParamType partnerType : partnerParamTypes) {
                switch (partnerType) {
                    case SHOP_CODE:
                        // Partner values come from the product model, so each listed partner type
                        // needs one except FB_CONTENT_TYPE, which logs the fixed text product.
                        Logger.debug(TAG, "Add partner param: " + " (" + partnerType.getName() + "," + adjustTrackerParam.getProductModel().getShopCode() + ")");
                        break;
                    // Three partner types share the item code as their value.
                    case SKU:
                    case ITEM_ID:
                    case FB_CONTENT_ID:
                        Logger.debug(TAG, "Add partner param: " + " (" + partnerType.getName() + "," + adjustTrackerParam.getProductModel().getItemCode() + ")");
                        break;
                    case GENRE:
                        Logger.debug(TAG, "Add partner param: " + " (" + partnerType.getName() + "," + adjustTrackerParam.getProductModel().getGenreId() + ")");
                        break;
                    case SHOP_ID:
                        Logger.debug(TAG, "Add partner param: " + " (" + partnerType.getName() + "," + adjustTrackerParam.getProductModel().getShopId() + ")");
                        break;
                    case FB_CONTENT_TYPE:
                        Logger.debug(TAG, "Add partner param: " + " (" + partnerType.getName() + ", " + "product)");
                        break;
                }
            }
        }
        // Closing marker pairs with the opening one to delimit a single event in the log.
        Logger.debug(TAG, " **************");
    }
}
