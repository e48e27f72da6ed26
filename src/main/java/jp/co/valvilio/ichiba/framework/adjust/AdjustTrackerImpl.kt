/*
 * Configures and starts the Adjust SDK when the object is built, and then sends app events to it.
 * The init block reads a SANDBOX flag from the manifest metadata to choose the environment and log
 * level. It passes attribution changes on to Braze and lets a deferred deep link open only when
 * the Navi helper matches it. Because Adjust is started in init, any tracking call made through
 * this instance comes after the SDK starts. sendTracking turns an AdjustTrackingParam into an
 * AdjustEvent, picks callback and partner parameters from the lists on its event type, fills them
 * from the item, shop and deep link fields, and hands the event to Adjust inside inIO.
 */
package jp.co.valvilio.ichiba.framework.adjust

import android.content.Context
import android.content.pm.PackageManager
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustConfig
import com.adjust.sdk.AdjustDeeplink
import com.adjust.sdk.AdjustEvent
import com.adjust.sdk.LogLevel
import com.adjust.sdk.criteo.AdjustCriteo
import jp.co.valvilio.ichiba.framework.braze.BrazeManager
import jp.co.valvilio.ichiba.framework.deeplink.NaviDeepLink
import jp.co.valvilio.ichiba.framework.deeplink.NaviDeepLinkHelper
import jp.co.valvilio.lib.coroutine.inIO
import jp.co.valvilio.lib.logger.Logger
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume

class AdjustTrackerImpl(
    private val context: Context,
    private val brazeManager: BrazeManager,
    private val naviDeepLinkHelper: NaviDeepLinkHelper
) : AdjustTracker {

    companion object {

        private const val FB_APP_ID_STRING = "YOUR_FACEBOOK_APP_ID"
        private const val ADJUST_APP_TOKEN = "YOUR_ADJUST_APP_TOKEN"
    }

    init {
        // Read once, this flag drives both the environment and the log level, so a sandbox build
        // gets verbose logs and a production build gets none.
        val sandboxMode = isSandboxMode(context)
        val adjustEnvironment = if (sandboxMode) {
            AdjustConfig.ENVIRONMENT_SANDBOX
        } else {
            AdjustConfig.ENVIRONMENT_PRODUCTION
        }
        val config = AdjustConfig(context, ADJUST_APP_TOKEN, adjustEnvironment)

        if (sandboxMode) {
            config.setLogLevel(LogLevel.VERBOSE)
        } else {
            config.setLogLevel(LogLevel.SUPPRESS)
        }

        // Each attribution update from Adjust goes to Braze, so user attribution there follows
        // Adjust's latest result.
        config.setOnAttributionChangedListener {
            brazeManager.updateUserAttribution(it)
        }

        // Deferred deep link is launched only when the Navi deep link helper recognises it
        config.setOnDeferredDeeplinkResponseListener {
            Logger.d("Deeplink ResponseListener -> ${it.path}")
            naviDeepLinkHelper.parse(context, it) !is NaviDeepLink.NoMatch
        }

        config.setFbAppId(FB_APP_ID_STRING)

        // initialize Adjust SDK
        Adjust.initSdk(config)
    }

    /**
     * Turns Adjust's callback-based adid lookup into a suspend call that resumes with whatever the
     * callback passes, which may be null; any thrown exception also gives null.
     */
    override suspend fun getAdjustAdid(): String? {
        return runCatching {
            suspendCancellableCoroutine<String?> { continuation ->
                Adjust.getAdid { adid ->
                    continuation.resume(adid)
                }
            }
        }.getOrNull()
    }

    /**
     * Any failure falls back to false: an unknown package, null metadata (the NPE is caught), or a
     * missing SANDBOX key, for which getBoolean returns false.
     */
    override fun isSandboxMode(context: Context): Boolean {
        return runCatching {
            context.packageManager.getApplicationInfo(
                context.packageName,
                PackageManager.GET_META_DATA
            )
                .metaData.getBoolean("SANDBOX")
        }.getOrDefault(false)
    }

    override suspend fun refreshExternalId(externalId: String) = inIO {
        // As a global partner parameter, the id is attached to every later event until it is
        // replaced.
        Adjust.addGlobalPartnerParameter("external_id", externalId)
    }

    override suspend fun sendTracking(param: AdjustTrackingParam) = inIO {
        val adjustEvent = AdjustEvent(param.eventType.value)
        // A null list means no callback parameters; each entry adds its value under its own key.
        param.eventType.customParams?.forEach {
            when (it) {
                AdjustTrackingCustomParam.Deeplink -> {
                    if (param.eventType == AdjustTrackingEvent.DeepLinkLaunchItemScreen) {
                        AdjustCriteo.injectViewProductIntoEvent(
                            adjustEvent,
                            param.item.itemCode
                        )
                    }
                    adjustEvent.addCallbackParameter(it.value, param.deepLinkUri.toString())
                    // Besides recording the URI as a parameter, the deep link is passed to Adjust
                    // so it can attribute the open.
                    Adjust.processDeeplink(
                        AdjustDeeplink(param.deepLinkUri),
                        context
                    )
                }
                AdjustTrackingCustomParam.ShopID ->
                    adjustEvent.addCallbackParameter(it.value, param.shopId.toString())
                AdjustTrackingCustomParam.ItemID -> {
                    adjustEvent.addCallbackParameter(it.value, param.item.itemCode)
                    AdjustCriteo.injectViewProductIntoEvent(
                        adjustEvent,
                        param.item.itemCode
                    )
                }
                // LaunchApp adds no parameter.
                AdjustTrackingCustomParam.LaunchApp -> Unit
                AdjustTrackingCustomParam.VariantID ->
                    adjustEvent.addCallbackParameter(it.value, param.item.variantId)
            }
        }
        param.eventType.partnerParams?.forEach {
            when (it) {
                // These three keys all carry the same item code.
                AdjustTrackingPartnerParam.ItemID,
                AdjustTrackingPartnerParam.SKU,
                AdjustTrackingPartnerParam.FbContentID ->
                    adjustEvent.addPartnerParameter(it.value, param.item.itemCode)
                AdjustTrackingPartnerParam.FbContentType ->
                    adjustEvent.addPartnerParameter(it.value, "product")
                AdjustTrackingPartnerParam.ShopCode ->
                    adjustEvent.addPartnerParameter(it.value, param.item.shopCode)
                AdjustTrackingPartnerParam.ShopID ->
                    adjustEvent.addPartnerParameter(it.value, param.item.shopId.toString())
                AdjustTrackingPartnerParam.Genre ->
                    adjustEvent.addPartnerParameter(it.value, param.item.genreId.toString())
            }
        }
        // The event is sent only after every parameter is added, because later changes would not
        // reach it.
        Adjust.trackEvent(adjustEvent)
    }
}
