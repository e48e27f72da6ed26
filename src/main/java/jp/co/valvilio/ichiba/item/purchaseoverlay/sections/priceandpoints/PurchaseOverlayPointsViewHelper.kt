/*
 * Binds the points section of the purchase overlay. onBeforeBind sets equal start and end margins
 * and attaches pointRateViewModel to the point container. bindView then fills that same view model
 * from the item detail and shows or hides the sale event chips. The view model is created once per
 * helper, so the container keeps showing whatever updatePointRate last wrote. bindView touches no
 * views when the section info, item info or shop info is null.
 */
package jp.co.valvilio.ichiba.item.purchaseoverlay.sections.priceandpoints

import android.annotation.SuppressLint
import android.view.ViewGroup
import jp.co.valvilio.android.R
import jp.co.valvilio.android.benefitscalculation.BenefitsCalculationActivity
import jp.co.valvilio.android.common.SystemUiUtils
import jp.co.valvilio.android.databinding.PurchaseOverlayPointsSectionBinding
import jp.co.valvilio.ichiba.api.eventsettings.response.labels.EventSettingsLabelInfo
import jp.co.valvilio.ichiba.common.rat.model.RatTracker
import jp.co.valvilio.ichiba.item.ItemDetailInfoHolder
import jp.co.valvilio.ichiba.item.iteminfo.recyclerview.ItemInfoAdapter
import jp.co.valvilio.ichiba.item.iteminfo.sections.BaseViewHelper
import jp.co.valvilio.ichiba.item.iteminfo.sections.priceandpoints.ItemPointRateViewModel
import jp.co.valvilio.ichiba.item.store.ItemDetailStore
import jp.co.valvilio.ichiba.views.setVisibleOrGone

class PurchaseOverlayPointsViewHelper : BaseViewHelper<PurchaseOverlayPointsSectionBinding>() {

    override fun onBeforeBind(binding: PurchaseOverlayPointsSectionBinding) {
        super.onBeforeBind(binding)

        // The point container is bound to the same pointRateViewModel that bindView later fills
        // through updatePointRate.
        binding.pointContainer.setViewModel(pointRateViewModel)

        with(binding.root) {
            val padding = SystemUiUtils.getTabletHorizontalPadding(context)
            // The margin is the larger of the medium spacing and the tablet padding. For example,
            // 16px spacing with 0px padding gives 16px, and 16px spacing with 48px padding gives
            // 48px.
            val minimumMargin = maxOf(
                context.resources.getDimensionPixelSize(R.dimen.spacing_medium),
                padding
            )

            (this.layoutParams as ViewGroup.MarginLayoutParams).let { layoutParams ->
                layoutParams.marginEnd = minimumMargin
                layoutParams.marginStart = minimumMargin
                // Setting layoutParams again makes the view apply the changed margins. The cast
                // throws if the parent did not give this view MarginLayoutParams.
                this.layoutParams = layoutParams
            }
        }
    }

    /**
     * Builds the default label info from resources and applies it as the super deal setting before
     * binding the labels. The chip group is then shown only if binding left it with at least one
     * child.
     */
    @SuppressLint("ResourceType")
    fun bindSuperDealChip(
        binding: PurchaseOverlayPointsSectionBinding,
        isSuperDeal: Boolean,
        sectionInfo: ItemDetailInfoHolder
    ) {
        binding.root.resources
            .let { resources -> EventSettingsLabelInfo.createDefault(resources) }
            .let { labelInfo ->
                with(binding.saleEventChips) {
                    setSuperDealSetting(labelInfo)
                    bindLabel(sectionInfo, isSuperDeal)

                    setVisibleOrGone(childCount != 0)
                }
            }
    }

    @JvmField
    val pointRateViewModel = ItemPointRateViewModel()

    override fun bindView(
        binding: PurchaseOverlayPointsSectionBinding,
        listener: ItemInfoAdapter.EventTriggerListener?,
        ratTracker: RatTracker?,
        sectionInfo: ItemDetailInfoHolder?,
        store: ItemDetailStore?
    ) {
        val context = binding.root.context
        // Returning early resets nothing, so on a missing value the views keep what an earlier
        // bind set.
        sectionInfo ?: return
        val itemInfoData = sectionInfo.itemInfoData ?: return
        val shopInfoData = sectionInfo.shopInfoData ?: return

        // The navigator opens BenefitsCalculationActivity with the item and shop ids as strings
        // and three fixed string arguments. It captures this bind's context and ids.
        pointRateViewModel.updatePointRate(context, sectionInfo, object : ItemPointRateViewModel.Navigator {
            override fun onAction() {
                val intent = BenefitsCalculationActivity.createIntent(
                    context,
                    itemInfoData.itemId.toString(),
                    shopInfoData.shopId.toString(),
                    "shop:normal_item",
                    "shop",
                    "item_pointamountdisplay"
                )
                context.startActivity(intent)
            }
        })
        // The super deal flag is true whenever itemInfoData.superDeal is non-null.
        bindSuperDealChip(binding, itemInfoData.superDeal != null, sectionInfo)
    }
}
