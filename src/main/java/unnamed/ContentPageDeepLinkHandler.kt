/*
 * Routes URLs to the content page screen via a navigator from the factory. isInflowUrl and
 * handleInflowUrl cover general URLs, passing the URL plus a tracking target element chosen by
 * inflow type. isIntentUrl and handleInflowUrlFallback cover preview URLs, which parsePreviewModel
 * splits into shop, layout, JWT and segment. Both handlers call onInflowHandled afterwards, even
 * when no navigator or intent is produced.
 */
package unnamed

import android.content.Context
import android.net.Uri

import androidx.annotation.VisibleForTesting

import jp.co.valvilio.ichiba.framework.api.bff.contentPage.ContentPagePreviewMetadata
import jp.co.valvilio.ichiba.framework.inflow.InflowType
import jp.co.valvilio.ichiba.framework.inflow.helper.GeneralInflowHelperParam
import jp.co.valvilio.ichiba.framework.navigation.NavigatorFactory
import jp.co.valvilio.ichiba.framework.navigation.navigator.ContentPageNavigator
import jp.co.valvilio.ichiba.framework.navigation.navigator.ContentPageNavigatorParam
import jp.co.valvilio.ichiba.framework.tracking.transitionTrackingParam
import jp.co.valvilio.lib.extensions.putIfExists
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated

class ContentPageDeepLinkHandler(
    private val navigatorFactory: NavigatorFactory,
) : ContentsLandingHelper {

    override fun isInflowUrl(url: String): Boolean {
        // A parse failure returns false instead of throwing.
        val uri = runCatching { Uri.parse(url) }.getOrNull() ?: return false

        // Segments are matched whole, so "/a/contents/b" qualifies but "/mycontents" does not, and
        // a "topicslist" segment anywhere rejects the URL.
        return (uri.pathSegments?.contains(CONTENT_PAGE_CATEGORY_PATH) == true &&
            uri.pathSegments?.contains(EXCLUDED_TOPIC_PAGE_CATEGORY_PATH) == false)
    }

    override fun handleInflowUrl(
        context: Context,
        url: String,
        param: GeneralInflowHelperParam,
    ) {
        val uri = runCatching { Uri.parse(url) }.getOrNull()
        // The pair holds the tracking target element and the deep-link flag. AppLink gets a target
        // element but isDeepLink false, while the last three types get neither.
        val (targetElement, isImplicitIntent) = when (param.inflowType) {
            is InflowType.Affiliate -> AFFILIATE_DEEPLINK_TARGET_ELEMENT to true
            is InflowType.CommonDeeplink,
            is InflowType.Rmp -> REDIRECT_DEEPLINK_TARGET_ELEMENT to true
            is InflowType.AppLink -> UNIVERSAL_DEEPLINK_TARGET_ELEMENT to false
            is InflowType.MnoOneClickDeeplink,
            is InflowType.UnknownDeeplink,
            is InflowType.Redirect -> null to false
        }
        // A missing navigator or a null intent just skips starting an activity; the callback below
        // still runs.
        navigatorFactory.get(ContentPageNavigator::class.java)?.let { navigator ->
            navigator.createIntent(
                context,
                ContentPageNavigatorParam(
                    contentUrl = uri.toString(),
                    isDeepLink = isImplicitIntent,
                    transitionParams = transitionTrackingParam {
                        referrer = param.referrer
                        putIfExists("url", uri.toString())
                        this.targetElement = targetElement
                    },
                ),
            )?.let { intent ->
                context.startActivity(intent)
            }
        }
        param.onInflowHandled.invoke()
    }

    override fun handleInflowUrlFallback(
        context: Context,
        url: String,
        param: GeneralInflowHelperParam,
    ) {
        // Unlike isInflowUrl, parsing here is not wrapped in runCatching.
        val previewModel = parsePreviewModel(url)
        navigatorFactory.get(ContentPageNavigator::class.java)?.let { navigator ->
            navigator.createIntent(
                context,
                ContentPageNavigatorParam(
                    layoutId = previewModel.layoutId,
                    shopId = previewModel.shopId?.toInt(),
                    previewMetaData = ContentPagePreviewMetadata(
                        shopId = previewModel.shopId,
                        layoutId = previewModel.layoutId,
                        jwt = previewModel.jwt,
                        segment = previewModel.segment,
                    ),
                ),
            )?.let { intent -> context.startActivity(intent) }
        }
        param.onInflowHandled.invoke()
    }

    /**
     * Example: "/preview/123/abc/contents?jwt=t" gives shopId 123, layoutId "abc" and jwt "t", so
     * this returns true. A non-numeric shop segment makes shopId null and the result false.
     * segment is optional.
     */
    override fun isIntentUrl(url: String): Boolean = with(parsePreviewModel(url)) {
        previewPath == CONTENT_PAGE_PREVIEW_PATH &&
            contentPagePath == CONTENT_PAGE_CATEGORY_PATH &&
            shopId != null &&
            !layoutId.isNullOrBlank() &&
            !jwt.isNullOrBlank()
    }

    // Path segments are read as /{previewPath}/{shopId}/{layoutId}/{contentPagePath}
    @VisibleForTesting
    fun parsePreviewModel(url: String) = with(Uri.parse(url)) {
        // Missing path segments or query parameters become null rather than failing.
        ContentPagePreviewModel(
            previewPath = pathSegments?.getOrNull(0),
            shopId = pathSegments?.getOrNull(1)?.toLongOrNull(),
            layoutId = pathSegments?.getOrNull(2),
            contentPagePath = pathSegments?.getOrNull(3),
            jwt = getQueryParameter("jwt"),
            segment = getQueryParameter("segment"),
        )
    }

    @IgnoreTestReportGenerated(reason = "There is nothing to test")
    data class ContentPagePreviewModel(
        val shopId: Long?,
        val layoutId: String?,
        val jwt: String?,
        val segment: String?,
        val contentPagePath: String?,
        val previewPath: String?,
    )

    companion object {
        const val CONTENT_PAGE_PREVIEW_PATH = "preview"
        const val CONTENT_PAGE_CATEGORY_PATH = "contents"
        const val EXCLUDED_TOPIC_PAGE_CATEGORY_PATH = "topicslist"
        const val AFFILIATE_DEEPLINK_TARGET_ELEMENT = "affiliate_deeplink.Open"
        const val REDIRECT_DEEPLINK_TARGET_ELEMENT = "redirect_deeplink.Open"
        const val UNIVERSAL_DEEPLINK_TARGET_ELEMENT = "ichiba_universal_deeplink.Open"
    }
}
