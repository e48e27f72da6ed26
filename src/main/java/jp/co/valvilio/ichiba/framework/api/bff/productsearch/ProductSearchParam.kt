/*
 * Bundles the inputs of a product search into one Parcelable value. Omitted arguments take the
 * companion defaults, so ProductSearchParam() means page 1, 30 hits and genreId set to
 * INVALID_GENRE_ID.
 */
package jp.co.valvilio.ichiba.framework.api.bff.productsearch

import android.os.Parcelable
import androidx.annotation.VisibleForTesting
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated
import kotlinx.parcelize.Parcelize

@IgnoreTestReportGenerated(reason = "There is nothing to test")
@Parcelize
data class ProductSearchParam(
    val page: Int = PAGE,
    val hits: Int = HITS,
    val keyword: String? = null,
    val genreId: Long = INVALID_GENRE_ID,
    val productCode: String? = null,
    val productId: String? = null,
    val keywordSearchType: Int = 0,
    val minPrice: Long? = null,
    val maxPrice: Long? = null,
    val genreInformationFlag: Int = 0,
    val bffVersion: String = BFF_VER
) : Parcelable {
    companion object {
        /**
         * VisibleForTesting marks PAGE and HITS as exposed so tests can check the defaults.
         */
        @VisibleForTesting
        const val PAGE = 1
        @VisibleForTesting
        const val HITS = 30
        /**
         * This stays public so callers can tell an unset genreId from a chosen one.
         */
        const val INVALID_GENRE_ID: Long = -1
        private const val BFF_VER = "v1"
    }
}
