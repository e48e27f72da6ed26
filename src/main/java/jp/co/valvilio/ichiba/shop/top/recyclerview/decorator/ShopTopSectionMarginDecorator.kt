/*
 * Adds per-section spacing around shop top rows by reading each child's adapter view type and
 * choosing offsets from dimension resources. Horizontal offsets come from getSectionMargin, which
 * raises them to the tablet horizontal padding when that is larger, while bottom offsets use the
 * raw dimension. View types not listed in the when get no offsets from this decorator. Pixel sizes
 * are looked up again on every call.
 */
package jp.co.valvilio.ichiba.shop.top.recyclerview.decorator

import android.content.Context
import android.graphics.Rect
import android.view.View

import androidx.annotation.DimenRes
import androidx.recyclerview.widget.RecyclerView

import jp.co.valvilio.android.R
import jp.co.valvilio.android.common.SystemUiUtils
import jp.co.valvilio.ichiba.shop.top.recyclerview.ShopTopViewType

import kotlin.math.max

class ShopTopSectionMarginDecorator(
    @JvmField val context: Context
) : RecyclerView.ItemDecoration() {

    // The larger of the given dimension and the system UI horizontal padding
    fun getSectionMargin(@DimenRes defaultMarginId: Int): Int = max(
        a = context.resources.getDimensionPixelSize(defaultMarginId),
        b = SystemUiUtils.getTabletHorizontalPadding(context)
    )

    /**
     * Called by RecyclerView for each child; every branch leaves the top offset at 0 and sets only
     * start, end and bottom.
     */
    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        // viewType is null when the parent has no adapter, and then no branch matches, so no
        // offsets are set.
        val viewType = parent.adapter?.getItemViewType(parent.getChildAdapterPosition(view))

        when {
            viewType == ShopTopViewType.ShopAnnouncement.value -> {
                // Example: with spacing_xlarge at 48px and tablet padding at 96px, both sides get
                // 96px while the bottom keeps 48px.
                val horizontalMargin = getSectionMargin(R.dimen.spacing_xlarge)
                outRect.set(
                    horizontalMargin,
                    0,
                    horizontalMargin,
                    context.resources.getDimensionPixelSize(R.dimen.spacing_xlarge)
                )
            }

            // Unlike most sections below, this one ignores the tablet padding entirely.
            viewType == ShopTopViewType.RankingFlick.value -> {
                // No horizontal margins, only bottom spacing
                outRect.set(0, 0, 0, context.resources.getDimensionPixelSize(R.dimen.spacing_30))
            }

            viewType == ShopTopViewType.RankingGrid.value ||
                viewType == ShopTopViewType.ItemReviews.value ||
                viewType == ShopTopViewType.Text.value ||
                viewType == ShopTopViewType.BannerSmall.value ||
                viewType == ShopTopViewType.ImageSmallVertical.value ||
                viewType == ShopTopViewType.ImageLargeVertical.value ||
                viewType == ShopTopViewType.InShopCategoryVertical.value ||
                viewType == ShopTopViewType.ItemListVertical.value -> {
                // Same margin on both sides + bottom spacing
                val horizontalMargin = getSectionMargin(R.dimen.spacing_xlarge)
                outRect.set(
                    horizontalMargin,
                    0,
                    horizontalMargin,
                    context.resources.getDimensionPixelSize(R.dimen.spacing_xxxlarge)
                )
            }

            // Titles get side margins but no bottom gap, so the following row sits directly under
            // the title.
            viewType == ShopTopViewType.Title.value -> {
                val marginStart = getSectionMargin(R.dimen.spacing_xlarge)
                outRect.set(marginStart, 0, marginStart, 0)
            }

            // The end margin uses default_constraint instead of spacing_xlarge, but both sides are
            // still raised to the tablet padding when it is larger.
            viewType == ShopTopViewType.Link.value ||
                viewType == ShopTopViewType.Notice.value ||
                viewType == ShopTopViewType.Footer.value -> {
                // Link/Notice/Footer -- marginStart=spacing-xlarge, marginEnd=default-constraint, marginBottom=spacing-xxxlarge
                outRect.set(
                    getSectionMargin(R.dimen.spacing_xlarge),
                    0,
                    getSectionMargin(R.dimen.default_constraint),
                    context.resources.getDimensionPixelSize(R.dimen.spacing_xxxlarge)
                )
            }

            // Unlike RankingFlick, these get the larger spacing_xxxlarge bottom gap, and neither
            // side uses the tablet padding.
            viewType == ShopTopViewType.BannerLarge.value ||
                viewType == ShopTopViewType.ImageSmallHorizontal.value ||
                viewType == ShopTopViewType.ImageLargeHorizontal.value ||
                viewType == ShopTopViewType.InShopCategoryHorizontal.value ||
                viewType == ShopTopViewType.ItemListHorizontal.value ||
                viewType == ShopTopViewType.FeaturedItems.value -> {
                // No start/end margin, bottom margin=spacing-xxxlarge
                outRect.set(0, 0, 0, context.resources.getDimensionPixelSize(R.dimen.spacing_xxxlarge))
            }
        }
    }
}
