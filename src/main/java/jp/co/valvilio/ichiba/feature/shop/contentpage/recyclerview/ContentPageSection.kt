/*
 * Hooks that content page section types provide to turn state into a list widget. Each hook
 * defaults to a SectionDefaults function that returns EmptyWidget or false, so a section shows
 * nothing unless it overrides them. buildContentItems calls resolveCoupons when isSpanned is true
 * and resolveContent otherwise. refreshItems calls resolveTopicState and then filters out every
 * EmptyWidget.
 */
package jp.co.valvilio.ichiba.feature.shop.contentpage.recyclerview

import jp.co.valvilio.ichiba.framework.api.bff.bookmark.common.CouponsItem
import jp.co.valvilio.ichiba.framework.api.bff.shop.contentPage.features.layoutsInfo.LayoutsInfo
import jp.co.valvilio.ichiba.framework.api.bff.shop.contentPage.features.shopinfo.ShopInfo
import jp.co.valvilio.ichiba.framework.api.bff.shop.top.section.TopSection
import jp.co.valvilio.ichiba.framework.api.common.model.MemberRank

import unnamed.ContentInfoState
import unnamed.ContentPagePickupTopicState
import unnamed.ShopInfoState

interface ContentPageSection {
    fun resolveContent(
        layoutsInfo: LayoutsInfo?,
        shopInfo: ShopInfo?,
        contentInfoState: ContentInfoState?,
        topSection: TopSection?
    ): ContentPageViewWidget = SectionDefaults.createShopInfoState(this, layoutsInfo, shopInfo, contentInfoState, topSection)

    fun resolveTopicState(
        pickupTopicState: ContentPagePickupTopicState,
        shopInfoState: ShopInfoState?,
        contentInfoState: ContentInfoState?
    ): ContentPageViewWidget = SectionDefaults.createPickupTopicState(this, pickupTopicState, shopInfoState, contentInfoState)

    fun resolveCoupons(
        layoutsInfo: LayoutsInfo,
        shopInfo: ShopInfo?,
        contentInfoState: ContentInfoState?,
        topSection: TopSection?,
        memberRank: MemberRank,
        acquiredCoupons: List<CouponsItem>?
    ): ContentPageViewWidget =
        SectionDefaults.createMemberRankState(this, layoutsInfo, shopInfo, contentInfoState, topSection, memberRank, acquiredCoupons)

    /**
     * Decides which resolver buildContentItems uses. The default of false routes sections to
     * resolveContent.
     */
    fun isSpanned(): Boolean = SectionDefaults.isEnabled(this)

    object SectionDefaults {
        // couponsItems is typed List<CouponsItem?>?, so the List<CouponsItem>? passed by
        // resolveCoupons is accepted through covariance.
        @JvmStatic
        fun createMemberRankState(
            section: ContentPageSection?,
            layoutsInfo: LayoutsInfo,
            shopInfo: ShopInfo?,
            contentInfoState: ContentInfoState?,
            topSection: TopSection?,
            memberRank: MemberRank,
            couponsItems: List<CouponsItem?>?
        ): ContentPageViewWidget {
            // default implementation.
            return ContentPageViewWidget.EmptyWidget
        }

        @JvmStatic
        fun createPickupTopicState(
            section: ContentPageSection?,
            pickupTopicState: ContentPagePickupTopicState,
            shopInfoState: ShopInfoState?,
            contentInfoState: ContentInfoState?
        ): ContentPageViewWidget {
            // default implementation.

            return ContentPageViewWidget.EmptyWidget
        }

        @JvmStatic
        fun createShopInfoState(
            section: ContentPageSection?,
            layoutsInfo: LayoutsInfo?,
            shopInfo: ShopInfo?,
            contentInfoState: ContentInfoState?,
            topSection: TopSection?
        ): ContentPageViewWidget {
            // default implementation.

            return ContentPageViewWidget.EmptyWidget
        }

        @JvmStatic
        fun isEnabled(section: ContentPageSection?): Boolean {
            // default implementation, disabled by default

            return false
        }
    }
}
