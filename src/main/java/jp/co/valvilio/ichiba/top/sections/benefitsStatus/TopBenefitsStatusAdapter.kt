/*
 * Shows benefits-status campaign entries in a sectioned RecyclerView list. The adapter creates its
 * own holder only for the SectionItem view type and leaves every other type to SectionedAdapter.
 * Each item holder fills one row from its BenefitsStatusAdapterSectionItem: it picks the
 * background and icons, then shows one of three markers (SPU image, star banner or bonus text)
 * according to the parsed campaign type. A click reads the holder's bound data at the moment of
 * the tap and passes it to the adapter's itemClickListener, so a row does nothing until bind has
 * run. Header visibility is one flag exposed under two opposite names.
 */
package jp.co.valvilio.ichiba.top.sections.benefitsStatus

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.ShapeDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import jp.co.valvilio.android.R
import jp.co.valvilio.android.databinding.ItemTopBenefitsStatusItemBinding
import jp.co.valvilio.ichiba.api.common.utils.trimTrailingZero
import jp.co.valvilio.ichiba.benefitsstatus.BenefitsStatusAdapterSection
import jp.co.valvilio.ichiba.benefitsstatus.BenefitsStatusAdapterSectionHeader
import jp.co.valvilio.ichiba.benefitsstatus.BenefitsStatusAdapterSectionItem
import jp.co.valvilio.ichiba.framework.api.bff.homescreen.features.benefitsstatusinfo.displaysections.campaign.CampaignsItem
import jp.co.valvilio.ichiba.logger.Logger
import jp.co.valvilio.ichiba.views.setVisibleOrGone
import jp.co.valvilio.ichiba.widget.recyclerview.adapter.BaseAdapter
import jp.co.valvilio.ichiba.widget.recyclerview.adapter.SectionedAdapter

class TopBenefitsStatusAdapter :
    SectionedAdapter<BenefitsStatusAdapterSection, BenefitsStatusAdapterSectionHeader, BenefitsStatusAdapterSectionItem>() {

    /**
     * Single stored flag for header visibility; hideSectionHeaders reads and writes its negation.
     */
    var showHeaders = true

    /**
     * Inverse view of showHeaders: setting this to true sets showHeaders to false, so the two
     * never disagree.
     */
    override var hideSectionHeaders: Boolean
        get() = !showHeaders
        set(value) { showHeaders = !value }

    /**
     * Only item holders are bound here, and holders of other view types get no binding from this
     * override. The cast assumes that the position of a BenefitsStatusItemViewHolder always holds
     * a section item.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is BenefitsStatusItemViewHolder -> holder.bind(getItemAt(position) as BenefitsStatusAdapterSectionItem)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // The raw viewType int is mapped back to SectionedAdapter's enum, so item rows get this
        // file's layout and every other type falls through to the base adapter.
        return when (SectionedAdapter.ViewType.fromValue(viewType)) {
            SectionedAdapter.ViewType.SectionItem -> {
                // attachToRoot is false because RecyclerView adds the row to the parent itself.
                val binding: ItemTopBenefitsStatusItemBinding = DataBindingUtil.inflate(
                    LayoutInflater.from(parent.context),
                    R.layout.item_top_benefits_status_item,
                    parent,
                    false
                )
                BenefitsStatusItemViewHolder(binding)
            }

            else -> {
                super.onCreateViewHolder(parent, viewType)
            }
        }
    }

    inner class BenefitsStatusItemViewHolder(val binding: ItemTopBenefitsStatusItemBinding) :
        BaseAdapter<BenefitsStatusAdapterSection>.BaseViewHolder<BenefitsStatusAdapterSectionItem>(binding.root) {

        init {
            // The listener is installed once per holder and reads the holder's current data when
            // tapped, so it follows each later rebind without being reset.
            binding.root.setOnClickListener { view ->
                onItemClick(this, this@TopBenefitsStatusAdapter, view)
            }
        }

        fun onItemClick(
            holder: BenefitsStatusItemViewHolder,
            adapter: TopBenefitsStatusAdapter,
            view: View
        ) {
            // A holder that was never bound has no data, so the tap is ignored instead of
            // forwarding missing data.
            if (!holder.hasData()) {
                return
            }

            // Nothing happens when no itemClickListener is set.
            adapter.itemClickListener?.onItemClick(holder.data)
        }

        fun bind(data: BenefitsStatusAdapterSectionItem) {
            super.bindData(data)
            with(binding.root.context) {
                data.item.let {
                    // The section id is passed to Type.parse as a flag, so the section, and not
                    // only the item's type string, helps choose the branch below.
                    val isBonusPoint = data.section.id == "bonusPoint"
                    val campaignItem = data.item

                    // Null and empty icon URLs both hide the icon. It is made visible again
                    // explicitly because a recycled row may have hidden it.
                    if (data.item.statusIcon.isNullOrEmpty()) {
                        binding.statusIcon.isGone = true
                    } else {
                        binding.statusIcon.isVisible = true
                        binding.statusIcon.setImageUrl(data.item.statusIcon)
                    }
                    // Only qualified == true picks the qualified background; false and null both
                    // fall to the unqualified one.
                    binding.serviceContainer.background = ResourcesCompat.getDrawable(
                        resources, when (campaignItem.qualified) {
                            true -> R.drawable.bg_benefits_status_thumbnail_qualified
                            else -> R.drawable.bg_benefits_status_unqualified_top
                        }, null
                    )
                    binding.serviceIcon.setImageUrl(campaignItem.icon)
                    binding.serviceName.text = campaignItem.subtitle
                    // trimTrailingZero is applied to the rate string, and a null rate leaves the
                    // text null.
                    binding.pointRate.text = campaignItem.rate?.trimTrailingZero()
                    // The plus sign shows for every item except base points.
                    binding.plusIndicator.setVisibleOrGone(!campaignItem.isBasePoint())
                    // Each handled branch sets layoutBanner, ivSpu and txtBonus together, so a
                    // recycled row shows exactly one of them. Unhandled types change none of the
                    // three.
                    when (CampaignsItem.Type.parse(campaignItem.type, isBonusPoint)) {
                        is CampaignsItem.Type.SpuBasePoint -> {
                            binding.layoutBanner.isGone = true
                            binding.ivSpu.isVisible = true
                            binding.txtBonus.isGone = true
                        }

                        is CampaignsItem.Type.StartPointCampaign -> {
                            // Without banner data the row falls back to the SPU image, as for a
                            // base point, and bind ends here.
                            if (campaignItem.banner == null) {
                                binding.layoutBanner.isGone = true
                                binding.ivSpu.isVisible = true
                                binding.txtBonus.isGone = true
                                return
                            }

                            // A color string that parseColor rejects is logged and yields null, so
                            // the banner keeps the color its drawable or text already has.
                            val backgroundColor = try {
                                Color.parseColor(campaignItem.banner?.backgroundColor)
                            } catch (e: Exception) {
                                Logger.error(e)
                                null
                            }
                            val textColor = try {
                                Color.parseColor(campaignItem.banner?.textColor)
                            } catch (e: Exception) {
                                Logger.error(e)
                                null
                            }

                            binding.txtBonus.isGone = true
                            binding.ivSpu.isGone = true
                            binding.ivBanner.setImageUrl(campaignItem.banner?.icon)
                            binding.layoutBanner.isVisible = true
                            // The background drawable of layoutBanner is recoloured in place. Only
                            // ShapeDrawable and GradientDrawable backgrounds change; any other
                            // drawable keeps its color.
                            backgroundColor?.let {
                                when (val background = binding.layoutBanner.background) {
                                    is ShapeDrawable -> background.paint.run { color = it }
                                    is GradientDrawable -> background.setColor(it)
                                    else -> Unit
                                }
                            }
                            binding.ivBanner.setImageUrl(campaignItem.banner?.icon)
                            binding.txtStarBanner.text = campaignItem.banner?.text
                            textColor?.let { binding.txtStarBanner.setTextColor(it) }
                        }

                        is CampaignsItem.Type.BonusPoint -> {
                            binding.layoutBanner.isGone = true
                            binding.ivSpu.isGone = true
                            binding.txtBonus.isVisible = true
                        }

                        else -> {}
                    }
                }
            }
        }
    }
}
