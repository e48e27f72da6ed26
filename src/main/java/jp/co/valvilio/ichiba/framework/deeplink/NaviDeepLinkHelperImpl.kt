/*
 * Maps an incoming URI to a NaviDeepLink by checking, in a fixed order, the scheme, then the host,
 * then path prefixes, and finally falls back to a Shop link or NoMatch. Several branches build a
 * candidate and keep it only if its createIntent call with the injected NavigatorFactory returns
 * non-null, so parsing also builds intents as a test. The class also holds at most one pending
 * TrackingParam in an AtomicReference: offer overwrites it, and poll hands it out once and clears
 * it.
 */
package jp.co.valvilio.ichiba.framework.deeplink

import android.content.Context
import android.net.Uri
import android.os.Bundle
import java.util.concurrent.atomic.AtomicReference
import jp.co.valvilio.ichiba.framework.deeplink.NaviDeepLinkHelper.Companion.HOST_RANKING
import jp.co.valvilio.ichiba.framework.deeplink.NaviDeepLinkHelper.Companion.PATH_CATEGORY
import jp.co.valvilio.ichiba.framework.deeplink.NaviDeepLinkHelper.Companion.PATH_HOME
import jp.co.valvilio.ichiba.framework.deeplink.NaviDeepLinkHelper.Companion.PATH_HOME_OLD_SCHEMA
import jp.co.valvilio.ichiba.framework.deeplink.NaviDeepLinkHelper.Companion.PATH_ICHIBA_MAIL
import jp.co.valvilio.ichiba.framework.deeplink.NaviDeepLinkHelper.Companion.PATH_ITEM_SCREEN
import jp.co.valvilio.ichiba.framework.deeplink.NaviDeepLinkHelper.Companion.PATH_LOGIN
import jp.co.valvilio.ichiba.framework.deeplink.NaviDeepLinkHelper.Companion.PATH_NOTIFICATION_SETTINGS
import jp.co.valvilio.ichiba.framework.deeplink.NaviDeepLinkHelper.Companion.PATH_RANKING
import jp.co.valvilio.ichiba.framework.deeplink.NaviDeepLinkHelper.Companion.PATH_SEARCH
import jp.co.valvilio.ichiba.framework.deeplink.NaviDeepLinkHelper.Companion.PATH_WEB
import jp.co.valvilio.ichiba.framework.navigation.NavigatorFactory
import jp.co.valvilio.ichiba.framework.sokuhai.SokuhaiMiniAppConfigHelper
import jp.co.valvilio.ichiba.framework.tracking.TrackingParam
import jp.co.valvilio.ichiba.framework.util.DeeplinkUtil
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated

class NaviDeepLinkHelperImpl(
    private val navigatorFactory: NavigatorFactory,
    private val sokuhaiMiniAppConfigHelper: SokuhaiMiniAppConfigHelper
) :
    NaviDeepLinkHelper {
    /**
     * Holds one slot, so a second offer before a poll replaces the first param.
     */
    private val transitionTrackingParam: AtomicReference<TrackingParam?> = AtomicReference(null)

    override fun parse(context: Context, uri: Uri?, extra: Bundle?): NaviDeepLink {
        // A missing URI yields NoMatch with no URI attached.
        if (uri == null) {
            return NaviDeepLink.NoMatch(null)
        }
        return when {
            // The scheme check comes before every path check, so a link with the old scheme goes
            // to Top even if its path would match another branch.
            uri.scheme == PATH_HOME_OLD_SCHEMA -> NaviDeepLink.Top(uri)
            // The host check also comes before the empty-path guard, so a ranking-host link
            // matches even with no path. The referrer is "" when the extras lack it and null when
            // no extras were passed.
            uri.host == HOST_RANKING -> {
                val referrer = extra?.getString("referrer", "")
                NaviDeepLink.ItemRankingAppLink(uri, referrer)
            }

            // From here on the path is non-empty, and the first prefix that matches wins.
            uri.path.isNullOrEmpty() -> NaviDeepLink.NoMatch(uri)
            uri.path?.startsWith(PATH_ITEM_SCREEN) == true -> {
                NaviDeepLink.ItemScreen(uri).run {
                    // An item link without an item code cannot open an item, so it becomes
                    // NoMatch.
                    if (getItemCode().isNullOrEmpty()) NaviDeepLink.NoMatch(uri) else this
                }
            }

            uri.path?.startsWith(PATH_HOME) == true -> NaviDeepLink.Top(uri)
            uri.path?.startsWith(PATH_CATEGORY) == true -> {
                val referrer: String? =
                    extra?.getString("referrer", "")
                NaviDeepLink.Category(uri, referrer)
            }

            uri.path?.startsWith(PATH_WEB) == true -> {
                val shopDeepLink = NaviDeepLink.Shop(uri)
                val contentsDeeplink = NaviDeepLink.Contents(uri)
                val sokuhaiMiniAppDeeplink =
                    NaviDeepLink.SokuhaiMiniApp(uri, sokuhaiMiniAppConfigHelper)

                // Shop is tried first, then Contents, then a plain web URL. Each createIntent call
                // builds an intent only to test whether that type can handle the URI.
                when {
                    shopDeepLink.createIntent(context, navigatorFactory) != null -> {
                        shopDeepLink
                    }

                    contentsDeeplink.createIntent(context, navigatorFactory) != null -> {
                        contentsDeeplink
                    }

                    DeeplinkUtil.isDomainAllowed(NaviDeepLink.getWebUrl(uri)) -> {
                        // For an allowed domain, the mini app is chosen when canAccess accepts the
                        // URI; otherwise the page opens in a WebView.
                        if (sokuhaiMiniAppDeeplink.canAccess(uri)) {
                            sokuhaiMiniAppDeeplink
                        } else {
                            NaviDeepLink.WebView(uri)
                        }
                    }
                    else -> {
                        // A web URL on a domain that is not allowed opens the top screen with no
                        // URI, rather than NoMatch.
                        NaviDeepLink.Top(null)
                    }
                }
            }
            uri.path?.startsWith(PATH_ICHIBA_MAIL) == true -> {
                NaviDeepLink.Mail(uri)
            }
            uri.path?.startsWith(PATH_RANKING) == true -> {
                val referrer: String? =
                    extra?.getString("referrer", "")
                NaviDeepLink.ItemRanking(uri, referrer)
            }
            uri.path?.startsWith(PATH_SEARCH) == true -> {
                NaviDeepLink.SearchResult(uri).run {
                    // A search link is kept only if it yields an intent.
                    if (createIntent(context, navigatorFactory) == null) {
                        NaviDeepLink.NoMatch(uri)
                    } else this
                }
            }
            uri.path?.startsWith(PATH_LOGIN) == true -> NaviDeepLink.Login(uri)
            uri.path?.startsWith(PATH_NOTIFICATION_SETTINGS) == true -> {
                NaviDeepLink.NotificationSettings(uri)
            }
            else -> {
                // Any other path is tried as a shop link and becomes NoMatch when no intent can be
                // built.
                NaviDeepLink.Shop(uri).run {
                    if (createIntent(context, navigatorFactory) == null) {
                        NaviDeepLink.NoMatch(uri)
                    } else this
                }
            }
        }
    }

    @IgnoreTestReportGenerated(reason = "There is nothing to test")
    override fun offerTransitionTrackingParam(trackingParam: TrackingParam) {
        transitionTrackingParam.set(trackingParam)
    }

    @IgnoreTestReportGenerated(reason = "There is nothing to test")
    override fun pollTransitionTrackingParam(): TrackingParam? {
        // getAndSet reads and clears in one atomic step, so two callers can never both receive the
        // same param. A second poll returns null until the next offer.
        return transitionTrackingParam.getAndSet(null)
    }
}
