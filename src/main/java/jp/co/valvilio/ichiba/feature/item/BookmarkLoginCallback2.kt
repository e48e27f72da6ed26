package jp.co.valvilio.ichiba.feature.item

import unnamed.BookmarkActions
import jp.co.valvilio.ichiba.framework.authentication.LoginCallback

/**
 * Processes the result of a login used for bookmarking
 *
 */
internal class BookmarkLoginCallback2(private val fragment: ItemFragment) : LoginCallback {
    /**
     * After a successful login the bookmark request is issued again, with results routed back to
     * the fragment.
     */
    override fun onSuccess() {
        fragment.getItemViewModelOf().requestBookmark(
            null,
            { id, type -> fragment.onBookmarkSuccess(id, type) },
            { thr, act -> fragment.onBookmarkError(thr, act) }
        )
    }

    /**
     * Only dispatches LoginFailed while the fragment is attached to an activity; a failure that
     * arrives after detach is dropped.
     */
    override fun onError(e: Throwable) {
        fragment.takeIf { it.activity != null }
            ?.getItemViewModelOf()
            ?.getStateStore()?.dispatch(BookmarkActions.LoginFailed)
    }
}
