/*
 * Maps each shop-top C-area tab to a string name and the fragment class that shows it, and turns
 * one full ShopTopResponse into the Bundle that tab's fragment receives. Top and Category copy a
 * subset of response fields into a new ShopTopResponse. Coupon, Ranking and Review pass one
 * sub-object through unchanged. Coupon and Ranking also decide whether their tab is shown. Every
 * payload goes under the same tab_payload key, so a fragment reads that one key whatever its tab.
 * fromName turns a stored name back into its singleton.
 */
package jp.co.valvilio.ichiba.shop.main

import android.os.Bundle
import androidx.annotation.VisibleForTesting
import jp.co.valvilio.ichiba.bff.shop.ShopTopResponse
import jp.co.valvilio.ichiba.bff.shop.ShopTopResponseBody
import jp.co.valvilio.ichiba.shop.top.ShopTopBaseFragment
import jp.co.valvilio.ichiba.shop.top.ShopTopFragment
import jp.co.valvilio.ichiba.shop.top.carea.category.main.CategoryMainFragment
import jp.co.valvilio.ichiba.shop.top.carea.coupon.CouponFragment
import jp.co.valvilio.ichiba.shop.top.carea.itemlist.ItemListFragment
import jp.co.valvilio.ichiba.shop.top.carea.ranking.RankingFragment
import jp.co.valvilio.ichiba.shop.top.carea.review.ReviewFragment

/**
 * Predefined tab types that be can show on Shop Top C tab area
 */
@Suppress("MemberVisibilityCanBePrivate", "unused")
internal sealed class ShopTopCAreaTab(
    val name: String,
    val fragmentClass: Class<out ShopTopBaseFragment>
) : ShopTopTabContract {

    object Top : ShopTopCAreaTab("top", ShopTopFragment::class.java) {
        override fun getTabArguments(response: ShopTopResponse?): Bundle {
            return Bundle().apply {
                putParcelable(ARG_TAB_PAYLOAD, buildPayload(response))
            }
        }

        @VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
        fun buildPayload(response: ShopTopResponse?): ShopTopResponse {
            // response may be null; every field then becomes null, but the result is still a
            // non-null ShopTopResponse with a null status and an all-null body.
            val status = response?.status
            val megaPriceInfo = response?.shopInfo
            val shopRankingInfo = response?.inShopRanking
            val sections = response?.topSections
            // Only shop info, in-shop ranking and top sections are passed by name; the other body
            // fields are not set here, so the Top fragment can't read category or coupon data from
            // this payload.
            val body = ShopTopResponseBody(
                shopInfo = megaPriceInfo,
                inShopRankingInfo = shopRankingInfo,
                layoutsInfo = sections
            )
            return ShopTopResponse(body, status)
        }
    }

    /**
     * Overrides nothing, so both argument building and visibility come from ShopTopTabContract's
     * own implementations.
     */
    object ItemList : ShopTopCAreaTab("itemList", ItemListFragment::class.java)
    object Category : ShopTopCAreaTab("category", CategoryMainFragment::class.java) {
        override fun getTabArguments(response: ShopTopResponse?): Bundle {
            return Bundle().apply {
                putParcelable(ARG_TAB_PAYLOAD, buildPayload(response))
            }
        }

        @VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
        fun buildPayload(response: ShopTopResponse?): ShopTopResponse {
            val status = response?.status
            // Carries only the three category fields; the shop info and top sections that Top uses
            // are not passed here.
            val body = ShopTopResponseBody(
                categoryTopInfo = response?.categoryTop,
                categoryTreeInfo = response?.categoryTree,
                categoryItemInfo = response?.categoryItem
            )
            return ShopTopResponse(body, status)
        }
    }

    object Coupon : ShopTopCAreaTab("coupon", CouponFragment::class.java) {
        override fun getTabArguments(response: ShopTopResponse?): Bundle {
            return Bundle().apply {
                putParcelable(ARG_TAB_PAYLOAD, response?.shopCoupon)
            }
        }

        /**
         * Branch order matters: a logged-out user never sees the tab, even when coupons exist.
         * Example: logged in, payload empty but with an error gives Show, so the fragment can
         * present the error; empty with no error gives Hide.
         */
        override fun getSectionVisibility(response: ShopTopResponse?, isLoggedIn: Boolean): SectionVisibility {
            val payload = response?.shopCoupon
            return when {
                !isLoggedIn -> SectionVisibility.Hide
                payload == null -> SectionVisibility.Hide
                payload.isResponseEmpty() && !payload.hasError() -> SectionVisibility.Hide
                else -> SectionVisibility.Show
            }
        }
    }

    object Ranking : ShopTopCAreaTab("ranking", RankingFragment::class.java) {
        override fun getTabArguments(response: ShopTopResponse?): Bundle {
            return Bundle().apply {
                putParcelable(ARG_TAB_PAYLOAD, response?.inShopRanking)
            }
        }

        /**
         * Unlike Coupon, login state is ignored, so a logged-out user sees the tab whenever
         * ranking data or an error is present.
         */
        override fun getSectionVisibility(response: ShopTopResponse?, isLoggedIn: Boolean): SectionVisibility {
            val payload = response?.inShopRanking
            return when {
                payload == null -> SectionVisibility.Hide
                payload.isResponseEmpty && !payload.hasError() -> SectionVisibility.Hide
                else -> SectionVisibility.Show
            }
        }
    }

    /**
     * Only builds arguments; visibility is left to the contract.
     */
    object Review : ShopTopCAreaTab("review", ReviewFragment::class.java) {
        override fun getTabArguments(response: ShopTopResponse?): Bundle {
            return Bundle().apply {
                putParcelable(ARG_TAB_PAYLOAD, response?.shopReviews)
            }
        }
    }

    companion object {
        private const val ARG_TAB_PAYLOAD = "tab_payload"

        /**
         * The when compares value against each name in turn with equals, so matching is exact and
         * case-sensitive; "Top", "items" or null all return null rather than a default tab.
         */
        fun fromName(value: String?): ShopTopCAreaTab? {
            return when (value) {
                Top.name -> Top
                ItemList.name -> ItemList
                Category.name -> Category
                Coupon.name -> Coupon
                Ranking.name -> Ranking
                Review.name -> Review
                else -> null
            }
        }
    }
}
