/*
 * Maps each bookmark shop sort order to its long and short label resources. Because each when has
 * no else branch, a new BookmarkShopSort value will not compile until it is mapped here.
 */
package unnamed

import androidx.annotation.StringRes
import jp.co.valvilio.ichiba.framework.api.bff.bookmark.shop.BookmarkShopSort

@StringRes
internal fun BookmarkShopSort.toLongStringRes(): Int {
    return when (this) {
        BookmarkShopSort.RegisterDateDesc -> StringResources2.bookmark_sort_regist_desc_long
        BookmarkShopSort.RegisterDateAsc -> StringResources2.bookmark_sort_regist_asc_long
    }
}

@StringRes
internal fun BookmarkShopSort.toShortStringRes(): Int {
    return when (this) {
        BookmarkShopSort.RegisterDateDesc -> StringResources2.bookmark_sort_regist_desc_short
        BookmarkShopSort.RegisterDateAsc -> StringResources2.bookmark_sort_regist_asc_short
    }
}
