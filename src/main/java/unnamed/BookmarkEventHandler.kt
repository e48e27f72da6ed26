/*
 * Routes a bookmark navigation action either to a web view or to the native item screen, depending
 * on the bookmarked item's type. handleEvent is the single entry point: it filters out every
 * action other than OpenBookmarkItem, then hands off to handleOpenWebViewEvent or
 * handleOpenItemScreenEvent.
 */
package unnamed

import android.content.Intent
import android.net.Uri
import androidx.activity.result.ActivityResultLauncher
import androidx.fragment.app.Fragment
import java.net.URLEncoder
import jp.co.valvilio.ichiba.framework.api.bff.bookmark.item.BookmarkItemType
import jp.co.valvilio.ichiba.framework.api.repository.tracking.TrackingRepository
import jp.co.valvilio.ichiba.framework.extensions.appendOrReplaceScid
import jp.co.valvilio.ichiba.framework.navigation.NavigatorFactory

/**
 * A handler for Bookmark navigation events.
 */
class BookmarkEventHandler(
    trackingRepository: TrackingRepository,
    navigatorFactory: NavigatorFactory,
) : TrackingNavigator(trackingRepository, navigatorFactory) {

    override suspend fun handleEvent(
        fragment: Fragment,
        event: NavigationAction,
        genreRankingLauncher: ActivityResultLauncher<Intent>
    ): Boolean {
        // Any other action is left unhandled by returning false.
        if (event !is NavigationAction.OpenBookmarkItem) {
            return false
        }

        // Only items whose type equals the Product API value open as a web page; every other type
        // goes to the item screen.
        if (event.itemBookmark.itemType == BookmarkItemType.Product.apiValue) {
            val context = fragment.context
            val itemUrl = event.itemBookmark.itemUrl

            // With no context or a null or blank URL nothing opens, yet the method still returns
            // true.
            if (context != null && !itemUrl.isNullOrBlank()) {
                // The URL is rebuilt with appendOrReplaceScid, given the UTF-8 URL-encoded tag
                // string, before opening.
                val newUrl = Uri
                    .parse(itemUrl)
                    .buildUpon()
                    .appendOrReplaceScid(
                        URLEncoder.encode(
                            "wi_ich_androidapp_item_bookmark_product",
                            "UTF-8"
                        )
                    ).build()
                    .toString()

                handleOpenWebViewEvent(fragment, newUrl)
            }
        } else {
            handleOpenItemScreenEvent(
                fragment,
                event.itemBookmark,
                event.referrer,
                event.targetElement,
                event.adapterPosition,
                event.span,
            )
        }

        return true
    }

    companion object
}
