/*
 * Login callback for bookmarking: after a successful login it starts addBookmark again with fresh
 * success and error references bound to the fragment, and after a failed login it puts the store
 * into BookmarkAction.Failed.
 */
package jp.co.valvilio.ichiba.feature.item

import androidx.appcompat.app.AppCompatActivity

import jp.co.valvilio.ichiba.framework.authentication.LoginCallback
import unnamed.BookmarkAction

class BookmarkLoginCallback(private val fragment: ItemFragment): LoginCallback {
    override fun onSuccess() {
        // Retry the bookmark action now that the user has logged in
        (fragment.activity as AppCompatActivity?)?.let {
            fragment.itemViewModel.addBookmark(
                it,
                BookmarkSuccessReference(fragment),
                BookmarkErrorReference(fragment)
            )
        }
    }

    override fun onError(error: Throwable) {
        // Once the fragment is detached from its activity, the failure is not dispatched at all.
        fragment.activity ?: return
        fragment.itemViewModel.stateStore.dispatch(BookmarkAction.Failed)
    }
}
