/*
 * Supplies the bookmark limitation handler as a BookmarkLimitationDialog built from the given
 * navigator factory.
 */
package unnamed

import jp.co.valvilio.ichiba.framework.bookmark.BookmarkLimitationHandler
import jp.co.valvilio.ichiba.framework.navigation.NavigatorFactory

object BookmarkLimitationHandlerFactory {

    fun create(navigatorFactory: NavigatorFactory): BookmarkLimitationHandler {
        return BookmarkLimitationDialog(navigatorFactory)
    }
}
