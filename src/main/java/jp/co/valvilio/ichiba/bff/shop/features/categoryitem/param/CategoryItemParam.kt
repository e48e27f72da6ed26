/*
 * Holds the settings for a category item request as an immutable Parcelable value, defaulting to
 * page 1, the maximum hits, Standard sort and no stock filter. To change one, call edit() to get a
 * Builder seeded with every current value, chain its setters, then call build() for a new instance
 * while the original stays as it was.
 */
package jp.co.valvilio.ichiba.bff.shop.features.categoryitem.param

import android.os.Parcelable
import androidx.annotation.IntRange
import kotlinx.parcelize.Parcelize

@Parcelize
data class CategoryItemParam(
    val shopId: Long? = null,
    val shopUrl: String? = null,
    val categoryId: String? = null,
    val userPostalCode: String? = null,
    val userPrefecture: Int? = null,
    val sortType: CategoryItemSortType = CategoryItemSortType.Standard,
    val inStockOnly: Boolean = false,
    @IntRange(from = 1, to = MAX_PAGES.toLong()) val page: Int = 1,
    @IntRange(from = MINIMUM_HITS.toLong(), to = MAXIMUM_HITS.toLong()) val hits: Int = MAXIMUM_HITS,
    val categorySetEnabledCheck: Boolean = false,
    val returnCategoryTreeResponse: Boolean = false,
) : Parcelable {

    /**
     * Copies all eleven properties, so edit().page(2).build() returns a param equal to this one
     * except that page is 2.
     */
    fun edit(): Builder {
        return Builder()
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
    }

    class Builder {
        /**
         * A Builder created directly rather than through edit() starts with shopId 0 and
         * inStockOnly true, whereas the constructor defaults are null and false; edit() overwrites
         * both.
         */
        private var shopId: Long? = 0
        private var shopUrl: String? = null
        private var categoryId: String? = null
        private var userPostalCode: String? = null
        private var userPrefecture: Int? = null
        private var sortType: CategoryItemSortType = CategoryItemSortType.Standard
        private var inStockOnly: Boolean = true

        @IntRange(from = 1, to = MAX_PAGES.toLong())
        private var page: Int = 1

        @IntRange(from = MINIMUM_HITS.toLong(), to = MAXIMUM_HITS.toLong())
        private var hits: Int = MAXIMUM_HITS
        private var categorySetEnabledCheck: Boolean = false
        private var returnCategoryTreeResponse: Boolean = false

        /**
         * Each setter assigns inside apply and returns this Builder so calls chain; for nullable
         * fields, passing null clears the value.
         */
        fun shopId(shopId: Long?) = apply {
            this.shopId = shopId
        }

        fun shopUrl(shopUrl: String?) = apply {
            this.shopUrl = shopUrl
        }

        fun categoryId(categoryId: String?) = apply {
            this.categoryId = categoryId
        }

        fun userPostalCode(userPostalCode: String?) = apply {
            this.userPostalCode = userPostalCode
        }

        fun userPrefecture(userPrefecture: Int?) = apply {
            this.userPrefecture = userPrefecture
        }

        fun sortType(sortType: CategoryItemSortType) = apply {
            this.sortType = sortType
        }

        fun inStockOnly(inStockOnly: Boolean) = apply {
            this.inStockOnly = inStockOnly
        }

        /**
         * IntRange is only checked by lint, not at runtime, so any Int passed here reaches build()
         * unchanged.
         */
        fun page(@IntRange(from = 1, to = MAX_PAGES.toLong()) page: Int) = apply {
            this.page = page
        }

        fun hits(@IntRange(from = MINIMUM_HITS.toLong(), to = MAXIMUM_HITS.toLong()) hits: Int) = apply {
            this.hits = hits
        }

        fun categorySetEnabledCheck(categorySetEnabledCheck: Boolean) = apply {
            this.categorySetEnabledCheck = categorySetEnabledCheck
        }

        fun returnCategoryTreeResponse(returnCategoryTreeResponse: Boolean) = apply {
            this.returnCategoryTreeResponse = returnCategoryTreeResponse
        }

        /**
         * Passes every field by name into the constructor, so each call yields a new instance and
         * the Builder can be reused.
         */
        fun build() = CategoryItemParam(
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

    /**
     * Bounds used by the IntRange annotations on page and hits; MAXIMUM_HITS is also the default
     * hits value in both the constructor and the Builder.
     */
    companion object {
        const val MAX_PAGES = 50
        const val MINIMUM_HITS = 1
        const val MAXIMUM_HITS = 45
    }
}
