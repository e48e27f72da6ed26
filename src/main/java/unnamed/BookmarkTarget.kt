package unnamed

import androidx.annotation.StringRes

/**
 * What a bookmark request of the item page adds, with the tooltip texts for a new bookmark and for
 * one that was there already.
 */
sealed class BookmarkTarget(@StringRes val addedMessage: Int, @StringRes val alreadyAddedMessage: Int) {
    object Item : BookmarkTarget(R.string.snackbar_bookmark_add, R.string.snackbar_bookmark_update)

    object Shop : BookmarkTarget(R.string.snackbar_bookmark_shop_add, R.string.snackbar_bookmark_shop_update)
}
