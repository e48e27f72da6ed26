/*
 * Sets spacing for the content page RecyclerView by matching each child's adapter view type
 * against ContentPageViewType values. Horizontal insets come from getDynamicMargin, which never
 * goes below the default dimension given. Vertical insets use fixed dimensions. The
 * horizontal-layout widget types, BannerLarge and FeaturedItems, get no side inset and only bottom
 * spacing. View types not listed leave outRect as it was passed in.
 */
package jp.co.valvilio.ichiba.feature.shop.contentpage.recyclerview

import jp.co.valvilio.android.R

import android.content.Context
import android.graphics.Rect
import android.view.View

import androidx.annotation.DimenRes
import androidx.recyclerview.widget.RecyclerView

import jp.co.valvilio.lib.util.DeviceUtil

import kotlin.math.max


/**
 * Dimensions are read from the constructor context, not from the parent RecyclerView.
 */
class ContentPageItemDecoration(
    val context: Context
) : RecyclerView.ItemDecoration() {

    @Suppress("ReturnCount", "LongMethod")
    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        // Without an adapter no view type can be resolved, so no offsets are set.
        val adapter = parent.adapter ?: return
        val position = parent.getChildAdapterPosition(view)
        val viewType = adapter.getItemViewType(position)
        val resources = context.resources

        when (viewType) {
            // The header's horizontal default is spacing_zero, so its side inset is just the
            // screen-based margin whenever that is positive. It has no top offset.
            ContentPageViewType.HeaderSection.instance.viewType -> {
                with(outRect) {
                    val bottomSpacing = resources.getDimensionPixelSize(R.dimen.spacing_xxxlarge)
                    val horizontalSpacing = getDynamicMargin(R.dimen.spacing_zero)
                    set(horizontalSpacing, 0, horizontalSpacing, bottomSpacing)
                }
            }
            // Share and pickup topic get the same xlarge spacing on all four sides.
            ContentPageViewType.ShareSection.instance.viewType,
            ContentPageViewType.PickupTopicSection.instance.viewType -> {
                with(outRect) {
                    val horizontalSpacing = getDynamicMargin(R.dimen.spacing_xlarge)
                    val verticalSpacing = resources.getDimensionPixelSize(R.dimen.spacing_xlarge)
                    set(horizontalSpacing, verticalSpacing, horizontalSpacing, verticalSpacing)
                }
            }
            // The footer gets the usual xlarge top, with a bottom taken from spacing_51 instead of
            // the widget spacing.
            ContentPageViewType.FooterSection.instance.viewType -> {
                with(outRect) {
                    val horizontalSpacing = getDynamicMargin(R.dimen.spacing_xlarge)
                    val bottomSpacing = resources.getDimensionPixelSize(R.dimen.spacing_51)
                    set(horizontalSpacing, resources.getDimensionPixelSize(R.dimen.spacing_xlarge), horizontalSpacing, bottomSpacing)
                }
            }
            // The reminder sits flush at the top and is followed by xlarge spacing before the
            // first widget.
            ContentPageViewType.UpdateReminder.instance.viewType -> {
                with(outRect) {
                    val horizontalSpacing = getDynamicMargin(R.dimen.spacing_xlarge)
                    set(horizontalSpacing, 0, horizontalSpacing, resources.getDimensionPixelSize(R.dimen.spacing_xlarge))
                }
            }
            // Flick rankings span the full width and get only bottom spacing, from spacing_30.
            ContentPageViewType.RankingFlick.instance.viewType -> {
                with(outRect) {
                    val bottomSpacing = resources.getDimensionPixelSize(R.dimen.spacing_30)
                    set(0, 0, 0, bottomSpacing)
                }
            }
            // Vertical-layout widgets share xlarge side insets and xxxlarge spacing below.
            ContentPageViewType.RankingGrid.instance.viewType,
            ContentPageViewType.ItemReviews.instance.viewType,
            ContentPageViewType.Text.instance.viewType,
            ContentPageViewType.BannerSmall.instance.viewType,
            ContentPageViewType.ImageSmallVertical.instance.viewType,
            ContentPageViewType.ImageLargeVertical.instance.viewType,
            ContentPageViewType.TargetingVerticalLargeImage.instance.viewType,
            ContentPageViewType.InShopCategoryVertical.instance.viewType,
            ContentPageViewType.ItemListVertical.instance.viewType,
            ContentPageViewType.Keywords.instance.viewType,
            ContentPageViewType.Video.instance.viewType,
            ContentPageViewType.FilteredItemListVertical.instance.viewType,
            ContentPageViewType.RecommendedItemsVertical.instance.viewType -> {
                with(outRect) {
                    val horizontalSpacing = getDynamicMargin(R.dimen.spacing_xlarge)
                    val bottomSpacing = resources.getDimensionPixelSize(R.dimen.spacing_xxxlarge)
                    set(horizontalSpacing, 0, horizontalSpacing, bottomSpacing)
                }
            }
            // Vertical coupons use the smaller spacing_large default for their side insets.
            ContentPageViewType.CouponVertical.instance.viewType -> {
                with(outRect) {
                    val horizontalMargin = getDynamicMargin(R.dimen.spacing_large)
                    val bottomMargin = resources.getDimensionPixelSize(R.dimen.spacing_xxxlarge)
                    set(horizontalMargin, 0, horizontalMargin, bottomMargin)
                }
            }
            // Titles get side insets but no vertical offset of their own.
            ContentPageViewType.Title.instance.viewType -> {
                with(outRect) {
                    val horizontalSpacing = getDynamicMargin(R.dimen.spacing_xlarge)
                    set(horizontalSpacing, 0, horizontalSpacing, 0)
                }
            }
            // The right inset's default is the match_constraint dimension rather than a spacing
            // dimension, so the two sides can differ.
            ContentPageViewType.Link.instance.viewType,
            ContentPageViewType.Notice.instance.viewType -> {
                with(outRect) {
                    set(
                        getDynamicMargin(R.dimen.spacing_xlarge),
                        0,
                        getDynamicMargin(R.dimen.match_constraint),
                        resources.getDimensionPixelSize(R.dimen.spacing_xxxlarge)
                    )
                }
            }
            // These widgets get zero side insets and only xxxlarge bottom spacing.
            ContentPageViewType.BannerLarge.instance.viewType,
            ContentPageViewType.ImageSmallHorizontal.instance.viewType,
            ContentPageViewType.ImageLargeHorizontal.instance.viewType,
            ContentPageViewType.TargetingHorizontalLargeImage.instance.viewType,
            ContentPageViewType.InShopCategoryHorizontal.instance.viewType,
            ContentPageViewType.ItemListHorizontal.instance.viewType,
            ContentPageViewType.FeaturedItems.instance.viewType,
            ContentPageViewType.RecommendedItemsHorizontal.instance.viewType,
            ContentPageViewType.FilteredItemListHorizontal.instance.viewType,
            ContentPageViewType.CouponHorizontal.instance.viewType -> {
                with(outRect) {
                    val bottomMargin = resources.getDimensionPixelSize(R.dimen.spacing_xxxlarge)
                    set(0, 0, 0, bottomMargin)
                }
            }
        }
    }

    /**
     * Example: with a 16px default and a 48px screen margin it returns 48; with a 0px screen
     * margin it returns 16.
     */
    fun getDynamicMargin(@DimenRes defaultMarginId: Int): Int {
        // Larger of the default margin and the screen-based horizontal margin
        return max(
            context.resources.getDimensionPixelSize(defaultMarginId),
            DeviceUtil.getHorizontalMarginByScreen(context)
        )
    }
}
