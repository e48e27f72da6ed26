/*
 * Holds the shop chosen as a search filter and turns it into search state, display text, query
 * parameters, a bookmark and a history record. Being active depends on a valid identifier, while
 * being empty depends only on the name. So a filter with a valid id but no name is active yet
 * empty.
 */
package jp.co.valvilio.ichiba.feature.search.filter.sections.shop

import android.content.Context
import jp.co.valvilio.ichiba.feature.search.filter.contracts.FilterableParam
import jp.co.valvilio.ichiba.feature.search.state.SearchState
import jp.co.valvilio.ichiba.framework.api.bff.bookmark.shop.get.BookmarkShop
import jp.co.valvilio.ichiba.framework.api.database.search.models.ShopHistory
import jp.co.valvilio.ichiba.framework.search.models.SearchHistory
import jp.co.valvilio.ichiba.framework.shop.ShopIdentifier
import jp.co.valvilio.ichiba.framework.util.ShopUtil
import jp.co.valvilio.lib.extensions.isNotNullOrEmpty
import kotlinx.parcelize.Parcelize
import unnamed.StringResourceIds17

@Parcelize
data class ShopFilter(
    val shopIdentifier: ShopIdentifier? = null,
    val shopName: String? = null,
    val shopUrl: String? = null
) : FilterableParam {
    override fun isActive(): Boolean = shopIdentifier?.isValid() == true

    override fun applyToState(state: SearchState): SearchState = state.copy(
        shop = this
    )

    override fun getDisplayName(context: Context): String {
        return when {
            // Needs both a valid identifier and a non-empty name; otherwise the interface's
            // default text is used.
            shopIdentifier?.isValid() == true && shopName.isNotNullOrEmpty() -> context.getString(
                StringResourceIds17.search_condition_shop_w_title, shopName
            )
            else -> super.getDisplayName(context)
        }
    }

    override fun getQueryParams(): List<Pair<String, Any?>> = when {
        isActive().not() -> emptyList()
        // A valid id wins over a code: with a valid id of 123 and a valid code, only shopId=123 is
        // sent.
        shopIdentifier?.isIdValid() == true -> listOf(
            "shopId" to shopIdentifier?.shopId.toString()
        )
        shopIdentifier?.isCodeValid() == true -> listOf(
            "shopCode" to shopIdentifier?.shopCode.toString()
        )
        else -> emptyList()
    }

    /**
     * Returns null without a name; the URL is built from the shop code, not taken from shopUrl.
     */
    fun toBookmarkShop(): BookmarkShop? {
        if (shopName == null) {
            return null
        }
        return BookmarkShop(
            shopId = shopIdentifier?.shopId,
            shopName = shopName,
            shopUrl = shopIdentifier?.shopCode?.let {
                ShopUtil.getShopUrlFromShopCode(it)
            }
        )
    }

    override val isEmpty: Boolean get() = shopName.isNullOrEmpty()

    override fun filterHistory(record: SearchHistory): SearchHistory {
        return record.copy(
            shop = ShopHistory(
                id = shopIdentifier?.shopId ?: -1,
                code = shopIdentifier?.shopCode.orEmpty(),
                name = shopName.orEmpty()
            )
        )
    }

    companion object
}
