package jp.co.valvilio.ichiba.feature.shop.tab.top.recyclerview

import jp.co.valvilio.ichiba.framework.api.bff.shop.top.ShopTopResponse
import jp.co.valvilio.ichiba.framework.api.bff.shop.top.section.TopSection
import jp.co.valvilio.ichiba.framework.api.common.model.MemberRank

/**
 * Builds [TopItem] corresponding to the API response of Shop Top.
 *
 * For extended UI, override [build] and return your extended [TopItem].
 *
 * For extended function, override also [isMemberRankVisible] and [buildForMemberRank] functions.
 */
interface ShopTopBuilder {

    /**
     * Builds item corresponding to the API response of Shop Top except Member Rank button section.
     *
     * @return TopItem
     */
    fun build(shopTopResponse: ShopTopResponse, section: TopSection? = null): TopItem = TopItem.Empty

    /**
     * @return true if the Member Rank button should be shown.
     */
    fun isMemberRankVisible(): Boolean = false

    /**
     * Builds the Member Rank button section for the given rank. The default returns TopItem.Empty,
     * matching isMemberRankVisible returning false, so override both together.
     */
    fun buildForMemberRank(
        shopTopResponse: ShopTopResponse,
        section: TopSection?,
        memberRank: MemberRank
    ): TopItem = TopItem.Empty
}
