/*
 * Defines the fixed set of sort orders for bookmarked items as singletons, each carrying a
 * tracking code, an API code and short and long label string resources. The objects are parcelable
 * so a chosen order can travel through Android bundles, and parse turns an API code back into its
 * object.
 */
package jp.co.valvilio.ichiba.bff.bookmark.item

import android.os.Parcelable
import androidx.annotation.StringRes
import jp.co.valvilio.api.app.ichiba.R
import kotlin.jvm.JvmStatic
import kotlinx.parcelize.Parcelize

/**
 * Only apiValue lacks the transient marker, so serializers that skip transient fields keep just
 * the API code.
 */
sealed class BookmarkItemSort(
    @field:Transient val trackingValue: Int,
    val apiValue: Int,
    @field:Transient @StringRes val shortStringRes: Int,
    @field:Transient @StringRes val longStringRes: Int
) : Parcelable {
    @Parcelize
    object UpdateDateDesc :
        BookmarkItemSort(0, 0, R.string.bookmark_sort_standard, R.string.bookmark_sort_standard)

    @Parcelize
    object RegisterDateDesc : BookmarkItemSort(
        1,
        1,
        R.string.bookmark_sort_regist_desc_short,
        R.string.bookmark_sort_regist_desc_long
    )

    @Parcelize
    object RegisterDateAsc : BookmarkItemSort(
        2,
        2,
        R.string.bookmark_sort_regist_asc_short,
        R.string.bookmark_sort_regist_asc_long
    )

    @Parcelize
    object PriceAsc :
        BookmarkItemSort(3, 3, R.string.bookmark_sort_price_asc_short, R.string.bookmark_sort_price_asc_long)

    @Parcelize
    object PriceDesc :
        BookmarkItemSort(4, 4, R.string.bookmark_sort_price_desc_short, R.string.bookmark_sort_price_desc_long)

    companion object {

        @JvmStatic
        fun parse(value: Int): BookmarkItemSort = when (value) {
            UpdateDateDesc.apiValue -> UpdateDateDesc
            RegisterDateDesc.apiValue -> RegisterDateDesc
            RegisterDateAsc.apiValue -> RegisterDateAsc
            PriceAsc.apiValue -> PriceAsc
            PriceDesc.apiValue -> PriceDesc

            else -> UpdateDateDesc
        }
    }
}
