/*
 * Holds the settings for a shop category item request as an immutable Parcelable value, which lets
 * it be written to a Parcel such as a Bundle. To change settings, callers use edit() to copy every
 * field into a mutable Builder, call the setters they need, then call build() for a new instance,
 * leaving the original unchanged. The @IntRange bounds from the companion constants are lint hints
 * only, and neither the constructor nor the Builder checks them at runtime.
 */
package jp.co.valvilio.ichiba.framework.api.bff.shop.categoryitem.param

import android.os.Parcelable
import androidx.annotation.IntRange
import kotlinx.parcelize.Parcelize

@Parcelize
data class CategoryItemParam(
    val shopId: Long? = null,

    @Suppress("MemberVisibilityCanBePrivate")
    val shopUrl: String? = null,

    val categoryId: String? = null,
    val userPostalCode: String? = null,

    val userPrefecture: Int? = null,

    val sortType: CategoryItemSortType = CategoryItemSortType.Standard,
    val inStockOnly: Boolean = false,

    @IntRange(from = MINIMUM_HITS.toLong(), to = MAX_PAGES.toLong())
    val page: Int = 1,

    @IntRange(
        from = MINIMUM_HITS.toLong(),
        to = MAXIMUM_HITS.toLong()
    )
    val hits: Int = 45,

    @Suppress("MemberVisibilityCanBePrivate")
    val categorySetEnabledCheck: Boolean = false,
    val returnCategoryTreeResponse: Boolean = false
) : Parcelable {

    /**
     * Page and hits both use MINIMUM_HITS as their lower bound, so each starts at 1; page can go
     * up to 50, while hits defaults to its upper bound of 45.
     */
    companion object {
        const val MAXIMUM_HITS = 45
        const val MAX_PAGES = 50
        const val MINIMUM_HITS = 1
    }

    /**
     * Copies all eleven fields into a new Builder, so calling build() with no setters in between
     * yields a value equal to this one. Any field left out here would fall back to the Builder's
     * own default.
     */
    fun edit(): Builder =
        Builder()
            .shopId(shopId)
            .shopUrl(shopUrl)
            .categoryId(categoryId)
            .userPostalCode(userPostalCode)
            .userPrefecture(userPrefecture)
            .sortType(sortType)
            .inStockOnly(inStockOnly)
            .page(page)
            .hits(hits)
            .categorySetEnabledCheck(categorySetEnabledCheck)
            .returnCategoryTreeResponse(returnCategoryTreeResponse)

    /**
     * Each setter assigns one field and returns this for chaining. build() passes the values
     * through unchanged, so an out-of-range page or hits, such as 0 or 60, still reaches the
     * result.
     */
    class Builder {
        // A fresh Builder starts with shopId 0, not null as in the constructor, so build() on an
        // unedited Builder yields shopId 0.
        private var shopId: Long? = 0
        private var shopUrl: String? = null
        private var categoryId: String? = null
        private var userPostalCode: String? = null

        private var userPrefecture: Int? = null
        private var sortType: CategoryItemSortType = CategoryItemSortType.Standard

        // Unlike the constructor default of false, a fresh Builder starts with in-stock filtering
        // on; edit() overwrites this with the source value.
        private var inStockOnly: Boolean = true
        @IntRange(from = MINIMUM_HITS.toLong(), to = MAX_PAGES.toLong())
        private var page: Int = 1

        @IntRange(from = MINIMUM_HITS.toLong(), to = MAXIMUM_HITS.toLong())
        private var hits: Int = 45

        private var categorySetEnabledCheck = false
        private var returnCategoryTreeResponse = false

        fun shopId(shopId: Long?): Builder {
            this.shopId = shopId
            return this
        }

        fun shopUrl(shopUrl: String?): Builder {
            this.shopUrl = shopUrl
            return this
        }

        fun categoryId(categoryId: String?): Builder {
            this.categoryId = categoryId
            return this
        }

        fun userPostalCode(userPostalCode: String?): Builder {
            this.userPostalCode = userPostalCode
            return this
        }

        fun userPrefecture(userPrefecture: Int?): Builder {
            this.userPrefecture = userPrefecture
            return this
        }

        fun sortType(sortType: CategoryItemSortType): Builder {
            this.sortType = sortType
            return this
        }

        fun inStockOnly(inStockOnly: Boolean): Builder {
            this.inStockOnly = inStockOnly
            return this
        }

        fun page(
            @IntRange(from = MINIMUM_HITS.toLong(), to = MAX_PAGES.toLong())
            page: Int
        ): Builder {
            this.page = page
            return this
        }

        fun hits(
            @IntRange(from = MINIMUM_HITS.toLong(), to = MAXIMUM_HITS.toLong())
            hits: Int
        ): Builder {
            this.hits = hits
            return this
        }

        fun categorySetEnabledCheck(categorySetEnabledCheck: Boolean): Builder {
            this.categorySetEnabledCheck = categorySetEnabledCheck
            return this
        }

        fun returnCategoryTreeResponse(returnCategoryTreeResponse: Boolean): Builder {
            this.returnCategoryTreeResponse = returnCategoryTreeResponse
            return this
        }

        fun build(): CategoryItemParam =
            CategoryItemParam(
                shopId = shopId,
                shopUrl = shopUrl,
                categoryId = categoryId,
                userPostalCode = userPostalCode,
                userPrefecture = userPrefecture,
                sortType = sortType,
                inStockOnly = inStockOnly,
                page = page,
                hits = hits,
                categorySetEnabledCheck = categorySetEnabledCheck,
                returnCategoryTreeResponse = returnCategoryTreeResponse
            )
    }
}
