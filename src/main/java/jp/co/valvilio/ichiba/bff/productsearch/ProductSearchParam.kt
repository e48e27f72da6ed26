/*
 * Carries the query for a product search: paging, keyword, genre, product identifiers, price
 * bounds and flags. Defaults are page 1, 30 hits, no genre and BFF version v1. The value can be
 * created directly with named arguments, or step by step through Builder, whose setters each
 * return the same builder for chaining before build creates the value. Parcelable lets it travel
 * between Android components.
 */
package jp.co.valvilio.ichiba.bff.productsearch

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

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
): Parcelable {

    companion object {
        private const val PAGE = 1
        private const val HITS = 30
        /**
         * Marks "no genre selected". It is public, unlike the other defaults, so callers can
         * compare genreId against it.
         */
        const val INVALID_GENRE_ID: Long = -1
        private const val BFF_VER = "v1"
    }

    /**
     * Each field starts at the same default as the constructor, so an untouched builder yields the
     * same value as ProductSearchParam().
     */
    class Builder {
        private var page = PAGE
        private var hits = HITS
        private var keyword: String? = null
        private var genreId = INVALID_GENRE_ID
        private var productCode: String? = null
        private var productId: String? = null
        private var keywordSearchType = 0
        private var minPrice: Long? = null
        private var maxPrice: Long? = null
        /**
         * Kept as a Boolean here, while the built value stores the flag as 1 or 0.
         */
        private var genreInformationFlag = false

        fun page(page: Int) = apply { this.page = page }
        fun hits(hits: Int) = apply { this.hits = hits }
        fun keyword(keyword: String?) = apply { this.keyword = keyword }
        fun genreId(genreId: Long) = apply { this.genreId = genreId }
        fun productCode(productCode: String?) = apply { this.productCode = productCode }
        fun productId(productId: String?) = apply { this.productId = productId }
        fun keywordSearchType(keywordSearchType: Int) = apply { this.keywordSearchType = keywordSearchType }
        fun minPrice(minPrice: Long?) = apply { this.minPrice = minPrice }
        fun maxPrice(maxPrice: Long?) = apply { this.maxPrice = maxPrice }
        fun genreInformationFlag(genreInformationFlag: Boolean) = apply { this.genreInformationFlag = genreInformationFlag }

        /**
         * Copies every field except bffVersion, which keeps its default. For example,
         * genreInformationFlag(true) yields genreInformationFlag = 1.
         */
        fun build(): ProductSearchParam {
            return ProductSearchParam(
                page = this.page,
                hits = this.hits,
                keyword = this.keyword,
                genreId = this.genreId,
                productCode = this.productCode,
                productId = this.productId,
                keywordSearchType = this.keywordSearchType,
                minPrice = this.minPrice,
                maxPrice = this.maxPrice,
                genreInformationFlag = if (genreInformationFlag) 1 else 0
            )
        }
    }
}
