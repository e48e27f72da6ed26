/*
 * Holds the extra keys and request codes shared by the bookmark list activity, its fragments and
 * the code that reads the result intent.
 */
package jp.co.valvilio.ichiba.bookmark.item.list

internal object BookmarkListConstants {
    // Request Code
    const val EXTRA_REQUEST_CODE = "EXTRA_REQUEST_CODE"
    const val REQUEST_CODE_SELECT = 2000
    const val REQUEST_CODE_MOVE = 2001

    const val EXTRA_SELECTED_ITEM = "EXTRA_SELECTED_ITEM"

    // Result
    const val EXTRA_BOOKMARK_LIST = "EXTRA_BOOKMARK_LIST"
}
