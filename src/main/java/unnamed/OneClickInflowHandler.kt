/*
 * Recognises one-click inflow URLs and handles them by launching the one-click SDK through a
 * navigator. After the launch it notifies the caller and can send a click tracking event.
 * isInflowUrl is the check; handleInflow does not validate the URL again.
 */
package unnamed

import android.content.Context
import android.net.Uri
import androidx.annotation.VisibleForTesting
import jp.co.valvilio.ichiba.framework.api.repository.tracking.TrackingRepository
import jp.co.valvilio.ichiba.framework.inflow.helper.GeneralInflowHelperParam
import jp.co.valvilio.ichiba.framework.navigation.NavigatorFactory
import jp.co.valvilio.ichiba.framework.navigation.navigator.MNONavigatorParam
import jp.co.valvilio.ichiba.framework.navigation.navigator.MnoOneClickNavigator
import jp.co.valvilio.ichiba.framework.tracking.ActionType
import jp.co.valvilio.ichiba.framework.tracking.EventType
import jp.co.valvilio.ichiba.framework.tracking.TrackingParam
import jp.co.valvilio.ichiba.framework.tracking.trackingParam

class OneClickInflowHandler(
    private val navigatorFactory: NavigatorFactory,
    private val trackingRepository: TrackingRepository,
) : UrlInflowHandler {
    /**
     * Any parse failure yields false. An https URL on an allowed host whose first path segment is
     * oneclick matches; the same URL with the http scheme does not.
     */
    override fun isInflowUrl(url: String): Boolean {
        return runCatching {
            val uri = Uri.parse(url)

            uri.scheme == "https" &&
                isAllowedHost(uri.host) &&
                uri.pathSegments.getOrNull(0) == "oneclick"
        }.getOrDefault(false)
    }

    override suspend fun handleInflow(
        context: Context,
        url: String,
        param: GeneralInflowHelperParam,
        targetElement: String?,
    ) {
        // If the factory returns no such navigator, the SDK launch is skipped, but onInflowHandled
        // is still invoked.
        val navigator = navigatorFactory.get(MnoOneClickNavigator::class.java)
        navigator?.launchOneClickSDK(
            context = context,
            param = MNONavigatorParam(url),
        )
        param.onInflowHandled.invoke()
        // Tracking is sent only when a target element is given, and only after the handled
        // callback has run.
        if (targetElement != null) {
            sendTracking(url, targetElement)
        }
    }

    @VisibleForTesting
    fun buildTrackingParam(
        url: String,
        targetElement: String,
    ): TrackingParam = trackingParam {
        actionType = ActionType.Click
        eventType = EventType.Click
        this.targetElement = targetElement
        this.url = url
    }

    @VisibleForTesting
    suspend fun sendTracking(
        url: String,
        targetElement: String,
    ) {
        trackingRepository.sendTrackingCatching(buildTrackingParam(url, targetElement))
    }
}
