/*
 * After a login succeeds, retries the bookmark through the item view model. If the login fails, it
 * sends a login failure action to the view model's state store instead.
 */
package jp.co.valvilio.ichiba.feature.item

import unnamed.BookmarkAction
import jp.co.valvilio.ichiba.framework.authentication.LoginCallback

/**
 * Processes the result of a login used for bookmarking
 *
 */
internal class BookmarkLoginCallback2(private val fragment: ItemFragment) : LoginCallback {
    override fun onSuccess() {
        fragment.itemViewModel.addBookmark(
            fragment.activity,
            { id, type -> fragment.showBookmarkStatus(id, type) },
            { thr, act -> fragment.showBookmarkError(thr, act) }
        )
    }

    override fun onError(e: Throwable) {
        // The failure is sent only while the fragment is still attached to an activity; a detached
        // fragment drops it without any notice.
        fragment.takeIf { it.activity != null }
            ?.itemViewModel
            ?.stateStore?.dispatch(BookmarkAction.LoginFailed)
    }
}
