/*
 * Describes a category item query for one shop and offers a fluent Builder as a second way to make
 * one. toBuilder copies every property into a Builder, and each setter changes one field and
 * returns the same Builder. build then passes every field by name back into the constructor. The
 * companion holds the page and hits bounds and the defaults shared by the constructor and the
 * Builder.
 */
package jp.co.valvilio.ichiba.feature.shop.api.bff.features.categoryitem.param

import android.os.Parcelable
import androidx.annotation.IntRange
import kotlinx.parcelize.Parcelize

/**
 * Every property has a default, so CategoryItemParam() is valid; the IntRange annotations mark
 * page as 1 to 50 and hits as 1 to 45.
 */
@Parcelize
data class CategoryItemParam(
    val shopId: Long? = null,
    val shopUrl: String? = null,
    val categoryId: String? = null,
    val userPostalCode: String? = null,
    val userPrefecture: Int? = null,
    val sortType: CategoryItemSortType = DefaultSortType,
    val inStockOnly: Boolean = InStockOnly,
    @IntRange(PageMinValue, PageMaxValue) val page: Int = PageDefaultValue,
    @IntRange(HitsMinValue, HitsMaxValue) val hits: Int = NumOfItemsPerPage,
    val categorySetEnabledCheck: Boolean = false,
    val returnCategoryTreeResponse: Boolean = false,
) : Parcelable {

    /**
     * Copies all eleven properties, so toBuilder().build() equals the original, and
     * toBuilder().setPage(2).build() differs only in page.
     */
    fun toBuilder(): Builder {
        return Builder()
            .setShopId(shopId)
            .setShopUrl(shopUrl)
            .setCategoryId(categoryId)
            .setUserPostalCode(userPostalCode)
            .setUserPrefecture(userPrefecture)
            .setSortType(sortType)
            .setInStockOnly(inStockOnly)
            .setPage(page)
            .setHits(hits)
            .setCategorySetEnabledCheck(categorySetEnabledCheck)
            .setReturnCategoryTreeResponse(returnCategoryTreeResponse)
    }

    companion object {
        /**
         * These Long bounds feed the IntRange annotations, which lint checks on constant
         * arguments; nothing here rejects an out-of-range page or hits at runtime.
         */
        private const val PageMinValue: Long = 1
        private const val PageMaxValue: Long = 50
        private const val HitsMinValue: Long = 1
        private const val HitsMaxValue: Long = 45
        private const val PageDefaultValue = 1
        /**
         * Default hits equals HitsMaxValue, so a default query asks for the largest allowed page
         * size of 45.
         */
        private const val NumOfItemsPerPage: Int = 45

        private val DefaultSortType: CategoryItemSortType =
            CategoryItemSortType.Standard
        private const val InStockOnly = false
    }

    class Builder {
        /**
         * Builder defaults differ from the constructor's: shopId starts at 0 rather than null and
         * inStockOnly at true rather than false, and build() passes them explicitly, so a fresh
         * Builder yields those values.
         */
        private var shopId: Long? = 0
        private var shopUrl: String? = null
        private var categoryId: String? = null
        private var userPostalCode: String? = null
        private var userPrefecture: Int? = null
        private var sortType: CategoryItemSortType = DefaultSortType
        private var inStockOnly: Boolean = true
        private var categorySetEnabledCheck: Boolean = false
        private var returnCategoryTreeResponse: Boolean = false
        @IntRange(PageMinValue, PageMaxValue) private var page: Int = PageDefaultValue

        @IntRange(HitsMinValue, HitsMaxValue) private var hits: Int = NumOfItemsPerPage

        fun setShopId(shopId: Long?): Builder {
            this.shopId = shopId
            return this
        }

        fun setShopUrl(shopUrl: String?): Builder {
            this.shopUrl = shopUrl
            return this
        }

        fun setCategoryId(categoryId: String?): Builder {
            this.categoryId = categoryId
            return this
        }

        fun setUserPostalCode(userPostalCode: String?): Builder {
            this.userPostalCode = userPostalCode
            return this
        }

        fun setUserPrefecture(userPrefecture: Int?): Builder {
            this.userPrefecture = userPrefecture
            return this
        }

        fun setSortType(sortType: CategoryItemSortType): Builder {
            this.sortType = sortType
            return this
        }

        fun setInStockOnly(inStockOnly: Boolean): Builder {
            this.inStockOnly = inStockOnly
            return this
        }

        fun setCategorySetEnabledCheck(categorySetEnabledCheck: Boolean): Builder {
            this.categorySetEnabledCheck = categorySetEnabledCheck
            return this
        }

        fun setReturnCategoryTreeResponse(returnCategoryTreeResponse: Boolean): Builder {
            this.returnCategoryTreeResponse = returnCategoryTreeResponse
            return this

        }

        /**
         * No clamping is done here; a value such as 0 or 51 is stored and reaches build() as is.
         */
        fun setPage(@IntRange(PageMinValue, PageMaxValue) page: Int): Builder {
            this.page = page
            return this
        }

        fun setHits(@IntRange(HitsMinValue, HitsMaxValue) hits: Int): Builder {
            this.hits = hits
            return this
        }

        /**
         * Every field is passed by name, so the constructor's own defaults never apply to a built
         * instance.
         */
        fun build(): CategoryItemParam {
            return CategoryItemParam(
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
}
