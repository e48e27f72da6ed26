/*
 * Reacts to the login flag only while the adapter is empty: true refreshes via the view model if
 * the fragment is resumed and logged in, false shows the empty state, and null does nothing.
 */
package jp.co.valvilio.ichiba.feature.bookmark.item

class LoginStateCheck(private val flag: Boolean?, private val fragment: BookmarkItemFragment) {
    suspend operator fun invoke() {
        if (flag == true && fragment.adapter.isEmpty() && fragment.isResumed && fragment.fragmentViewModel.sessionManager.isLoggedIn()) {
            fragment.fragmentViewModel.refreshList(false)
        } else if (flag == false && fragment.adapter.isEmpty()) {
            fragment.showEmptyState()
        }
    }
}
