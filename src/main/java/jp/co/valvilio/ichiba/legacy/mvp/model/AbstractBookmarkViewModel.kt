package jp.co.valvilio.ichiba.legacy.mvp.model

/**
 * associates a bookmark item (for shop/item) to a generic view model
 */
@Deprecated("")
open class AbstractBookmarkViewModel<T> : BaseViewModel() {
    /**
     * Null by default until a shop or item bookmark is set.
     */
    var bookmarkItem: BookmarkItem? = null
}
