/*
 * Holds one shop search condition and converts it into a bookmark entry, a display label, a
 * search-history record and query parameters. Every conversion reads the four nullable fields
 * directly, and toQueryParams also checks hasValue before building its pairs.
 */
package jp.co.valvilio.ichiba.search.filter.sections.shop

import android.content.res.Resources
import jp.co.valvilio.android.R
import jp.co.valvilio.ichiba.api.common.item.IchibaItemUtils
import jp.co.valvilio.ichiba.bff.bookmark.shop.get.BookmarkShop
import jp.co.valvilio.ichiba.search.filter.contracts.FilterableParam
import jp.co.valvilio.ichiba.search.history.room.models.SearchHistory
import jp.co.valvilio.ichiba.search.history.room.models.ShopHistory
import kotlinx.parcelize.Parcelize

@Parcelize
data class ShopFilter(val shopId: Int? = null,
                        val shopCode: String? = null,
                        val shopName: String? = null,
                        val shopUrl: String? = null): FilterableParam {
    /**
     * Returns null whenever shopName is null; otherwise the URL is built from shopCode by
     * IchibaItemUtils, not taken from the shopUrl field.
     */
    fun toBookmarkShop(): BookmarkShop? {
        return shopName?.let {
            BookmarkShop(shopId = shopId, shopName = it, shopUrl = IchibaItemUtils.buildRakutenUrl(shopCode))
        }
    }

    override fun getLabel(resources: Resources): String {
        // The shop-specific label needs both a non-empty code and a non-empty name; otherwise the
        // interface's default label is used.
        if (!shopCode.isNullOrEmpty() && !shopName.isNullOrEmpty()) {
            return resources.getString(R.string.search_condition_shop_w_title, shopName)
        }
        return super.getLabel(resources)
    }

    override fun isEmpty(): Boolean {
        // Only the name is checked here, whereas hasValue checks only the id and code.
        return shopName.isNullOrEmpty()
    }

    override fun hasValue(): Boolean {
        // True when the id is positive or the code is non-empty: shopId null with shopCode "a1"
        // gives true, and shopId 0 with shopCode "" gives false.
        return !((shopId ?: 0) <= 0 && shopCode.isNullOrEmpty())
    }

    override fun applyTo(record: SearchHistory): SearchHistory {
        // A null code or name is stored as an empty string, so the history record never holds null
        // for them.
        return record.copy(shop = ShopHistory(shopCode.orEmpty(), shopName.orEmpty()))
    }

    override fun toQueryParams(): List<Pair<String, Any>> {
        // Each non-null field becomes a pair with shopId turned into text. For shopId 5 and
        // shopCode "", hasValue is true and both pairs are emitted.
        return if(hasValue()) {
            listOfNotNull(
                    shopId?.let { "shopId" to "$shopId" },
                    shopCode?.let { "shopCode" to shopCode },
            )
        }
        else emptyList()
    }

    companion object
}
