/*
 * Maps each of the five BookmarkItemSort options to a string resource id, once for a long label
 * and once for a short label, and both functions cover the same options.
 */
package unnamed

import androidx.annotation.StringRes
import jp.co.valvilio.ichiba.framework.api.bff.bookmark.item.BookmarkItemSort

@StringRes
internal fun BookmarkItemSort.longLabelRes() = when (this) {
    // The update-date option has no long or short variant, so it uses the same standard label in
    // both functions.
    BookmarkItemSort.UpdateDateDesc -> R.string.bookmark_sort_standard
    BookmarkItemSort.RegisterDateDesc -> R.string.bookmark_sort_regist_desc_long
    BookmarkItemSort.RegisterDateAsc -> R.string.bookmark_sort_regist_asc_long
    BookmarkItemSort.PriceAsc -> R.string.bookmark_sort_price_asc_long
    BookmarkItemSort.PriceDesc -> R.string.bookmark_sort_price_desc_long
}

/**
 * The short label of a [BookmarkItemSort] option.
 */
@StringRes
internal fun BookmarkItemSort.shortLabelRes() = when (this) {
    BookmarkItemSort.UpdateDateDesc -> R.string.bookmark_sort_standard
    BookmarkItemSort.RegisterDateDesc -> R.string.bookmark_sort_regist_desc_short
    BookmarkItemSort.RegisterDateAsc -> R.string.bookmark_sort_regist_asc_short
    BookmarkItemSort.PriceAsc -> R.string.bookmark_sort_price_asc_short
    BookmarkItemSort.PriceDesc -> R.string.bookmark_sort_price_desc_short
}
