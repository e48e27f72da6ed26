/*
 * Renders the Others screen list on top of SectionedAdapter, with header and footer rows at the
 * ends, section headers, tappable section items, and items whose OthersItem type is RunaAd shown
 * as ad banners. getItemViewType picks the row kind, onCreateViewHolder inflates the matching
 * data-binding layout, and onBindViewHolder hands the row to its holder. Ad holders read
 * AdsPreferences and, in RemoteConfig mode, the shared configManager field. That field should
 * therefore be set before ad rows bind, or those rows stay hidden.
 */
package jp.co.valvilio.ichiba.others.recyclerview

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.valvilio.android.ads.runa.AdStateListener
import com.valvilio.android.ads.runa.ErrorState
import com.valvilio.android.ads.runa.extension.setCustomTargeting

import jp.co.valvilio.android.R
import jp.co.valvilio.android.config.manager.ConfigManager
import jp.co.valvilio.android.databinding.ItemOthersRunaAdBinding
import jp.co.valvilio.android.databinding.ItemOthersSectionHeaderBinding
import jp.co.valvilio.android.databinding.ItemOthersSectionItemBinding
import jp.co.valvilio.ichiba.ads.AdsPreferences
import jp.co.valvilio.ichiba.ads.RunaAdsHelper
import jp.co.valvilio.ichiba.ads.TdaBannerConfig
import jp.co.valvilio.ichiba.ads.applyRzCookie
import jp.co.valvilio.ichiba.others.api.OthersItem
import jp.co.valvilio.ichiba.views.setVisibleOrGone
import jp.co.valvilio.ichiba.widget.recyclerview.adapter.SectionedAdapter

class OthersAdapter : SectionedAdapter<OthersAdapterSection, OthersAdapterHeader, OthersAdapterItem>() {
    /**
     * Row kinds keyed by the Int that RecyclerView passes from getItemViewType to
     * onCreateViewHolder, so each value must stay unique for that round trip to pick the right
     * layout.
     */
    sealed class ViewType(val value: Int) {
        object Empty : ViewType(-1)
        object Header : ViewType(0)
        object Footer : ViewType(1)
        object Body : ViewType(2)
        object SectionHeader : ViewType(3)
        object SectionItem : ViewType(4)
        object RunaAd : ViewType(5)

        companion object {
            /**
             * It never actually yields null: any value not listed, including -1, falls through to
             * Empty, which onCreateViewHolder sends on to the base class.
             */
            fun fromValue(value: Int): ViewType? = when (value) {
                Header.value -> Header
                Body.value -> Body
                Footer.value -> Footer
                SectionHeader.value -> SectionHeader
                SectionItem.value -> SectionItem
                RunaAd.value -> RunaAd
                else -> Empty
            }
        }
    }

    /**
     * Source of the remote ad flag. While it is null, ad rows under the RemoteConfig preference
     * are hidden, because the ?. chain yields null rather than true.
     */
    var configManager: ConfigManager? = null

    /**
     * The ends take priority. Whenever a header or footer exists, position 0 and the last position
     * get those types before any item is inspected.
     */
    override fun getItemViewType(position: Int): Int {
        return when {
            position == 0 && hasHeader() -> SectionedAdapter.ViewType.Header.value
            position == itemCount - 1 && hasFooter() -> SectionedAdapter.ViewType.Footer.value
            getItemAt(position) is OthersAdapterItem -> {
                // Check if this item is a Runa Ad
                val adapterItem = getItemAt(position) as OthersAdapterItem
                // Only the item's OthersItem type decides the ad row. A RunaAd item gets 5, and
                // every other item falls back to the base class's item type.
                if (adapterItem.data.getType() == OthersItem.Type.RunaAd) {
                    ViewType.RunaAd.value
                } else {
                    super.getItemViewType(position)
                }
            }
            else -> super.getItemViewType(position)
        }
    }

    /**
     * Dispatches on the holder class rather than on the view type. Holders created by the base
     * class, such as header and footer, match none of these branches and are not bound here.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is SectionHeaderViewHolder -> {
                holder.bind(position, getItemAt(position) as OthersAdapterHeader)
            }
            is SectionItemViewHolder -> {
                holder.bind(position, getItemAt(position) as OthersAdapterItem)
            }
            is RunaAdViewHolder -> {
                holder.bindAd(getItemAt(position) as OthersAdapterItem)
            }
        }
    }

    /**
     * Only values 3, 4 and 5 inflate here. Each passes attachToRoot false because RecyclerView
     * attaches the row itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (ViewType.fromValue(viewType)) {
            ViewType.SectionHeader -> {
                val inflater = LayoutInflater.from(parent.context)
                val binding =
                    DataBindingUtil.inflate<ItemOthersSectionHeaderBinding>(
                        inflater,
                        R.layout.item_others_section_header,
                        parent,
                        false
                    )
                SectionHeaderViewHolder(binding)
            }
            ViewType.SectionItem -> {
                val inflater = LayoutInflater.from(parent.context)
                val binding =
                    DataBindingUtil.inflate<ItemOthersSectionItemBinding>(
                        inflater,
                        R.layout.item_others_section_item,
                        parent,
                        false
                    )
                SectionItemViewHolder(binding)
            }
            ViewType.RunaAd -> {
                val inflater = LayoutInflater.from(parent.context)
                val binding = DataBindingUtil.inflate<ItemOthersRunaAdBinding>(
                    inflater,
                    R.layout.item_others_runa_ad,
                    parent,
                    false
                )
                RunaAdViewHolder(binding)
            }
            else -> super.onCreateViewHolder(parent, viewType)
        }
    }

    inner class SectionHeaderViewHolder(
        val binding: ItemOthersSectionHeaderBinding
    ) : BaseViewHolder<OthersAdapterHeader>(binding.root) {
        /**
         * Padding is set on every bind because a recycled holder can move between the first
         * position and a later one. Position 0 reaches this holder only when hasHeader() is false.
         */
        fun bind(position: Int, data: OthersAdapterHeader) {
            val context = binding.root.context
            val topPadding = if (position == 0) {
                // Add medium spacing for first section header
                context.resources.getDimensionPixelSize(R.dimen.spacing_medium)
            } else {
                // Default spacing for subsequent section headers
                context.resources.getDimensionPixelSize(R.dimen.spacing_xxlarge)
            }

            // Apply the calculated top padding
            binding.header.setPadding(
                binding.header.paddingStart,
                topPadding,
                binding.header.paddingEnd,
                binding.header.paddingBottom
            )

            bindHeader(data)
        }

        fun bindHeader(data: OthersAdapterHeader) {
            super.bindData(data)
            // Hidden when the title is null, empty or whitespace only, such as "  ". The text is
            // assigned either way.
            binding.header.setVisibleOrGone(
                data.title != null &&
                    data.title.isNotBlank()
            )
            binding.header.text = data.title
        }
    }

    inner class SectionItemViewHolder(
        val binding: ItemOthersSectionItemBinding
    ) : BaseViewHolder<OthersAdapterItem>(binding.root) {
        /**
         * The listener is attached once per holder and reads holder.data at click time, so it
         * follows whatever item the holder was last bound to.
         */
        init {
            binding.root.setOnClickListener { onItemClick(this, this@OthersAdapter, it) }
        }

        /**
         * Clicks are ignored while hasData() is false, and nothing happens when the adapter has no
         * itemClickListener.
         */
        private fun onItemClick(holder: SectionItemViewHolder, adapter: OthersAdapter, view: View) {
            if (!holder.hasData()) {
                return
            }
            adapter.itemClickListener?.onItemClick(holder.data)
        }

        fun bind(position: Int, data: OthersAdapterItem) {
            val context = binding.root.context

            // Indent the divider unless the next item starts a new section or is a Runa Ad
            val nextItem = if (position >= 0 && position < itemCount - 1) getItemAt(position + 1) else null
            // Example with itemCount 10: position 4 counts as the last in its section when
            // position 5 is a header or a RunaAd item. Position 9 never counts, because no next
            // item exists.
            val isLastItemInSection = position >= 0 &&
                position < itemCount - 1 &&
                (nextItem is OthersAdapterHeader || (nextItem is OthersAdapterItem && nextItem.data.getType() == OthersItem.Type.RunaAd))

            // Worked cases with itemCount 10: position 4 followed by an ordinary item gets
            // spacing_xlarge, position 4 followed by a header gets 0, and position 9 gets 0
            // because the range check fails.
            val dividerStartMargin = if (position >= 0 && position < itemCount - 1 && !isLastItemInSection) {
                context.resources.getDimensionPixelSize(R.dimen.spacing_xlarge)
            } else {
                0
            }

            val params = binding.divider.layoutParams as ConstraintLayout.LayoutParams
            // setMargins also zeroes the top, end and bottom margins. Reassigning layoutParams
            // makes the view request a new layout, so the change shows on recycled rows.
            params.setMargins(dividerStartMargin, 0, 0, 0)
            binding.divider.layoutParams = params

            bindItem(data)
        }

        fun bindItem(data: OthersAdapterItem) {
            super.bindData(data)
            binding.textViewTitle.text = data.data.title
        }
    }

    inner class RunaAdViewHolder(
        val binding: ItemOthersRunaAdBinding
    ) : BaseViewHolder<OthersAdapterItem>(binding.root) {
        /**
         * One preferences reader per holder. It is read again on every bind, so a changed banner
         * setting applies when rows rebind.
         */
        val adsPreferences = AdsPreferences(binding.root.context)

        /**
         * The visibility checks run before any loading, so a disabled banner does not reach the
         * load calls from this bind. When banners are allowed, updateAdVisibility shows the row
         * before the ad has loaded.
         */
        fun bindAd(data: OthersAdapterItem) {
            super.bindData(data)

            // Check if banners should be shown based on preferences
            if (adsPreferences.tdaBannerConfig == TdaBannerConfig.Off) {
                hideView(binding.root)
                return
            }

            // Check if banners should be shown based on Remote Config if selected
            if (adsPreferences.tdaBannerConfig == TdaBannerConfig.RemoteConfig) {
                val adSdkConfig = configManager?.getConfig()?.adSdkConfig
                if (adSdkConfig?.isTdaBannersEnabled != true) {
                    hideView(binding.root)
                    return
                }
            }

            updateAdVisibility(binding, this@OthersAdapter.configManager)

            // Load the ad
            if (!binding.adView.isAvailable) {
                // Only when isAvailable is false does this bind attach the listener, set the spot
                // id and call show(). Later binds of a holder whose view reports available skip
                // all three.
                binding.adView.setAdStateListener(
                    object : AdStateListener() {
                        // A successful load re-runs the preference and remote checks, so a setting
                        // switched off while the ad was loading hides the row instead of showing
                        // it.
                        override fun onLoadSuccess() {
                            super.onLoadSuccess()
                            updateAdVisibility(binding, this@OthersAdapter.configManager)
                        }
                        // Any load failure hides the whole row rather than leaving an empty slot.
                        override fun onLoadFailure(v: View?, errorState: ErrorState) {
                            super.onLoadFailure(v, errorState)
                            hideView(binding.root)
                        }
                    }
                )
                binding.adView.setAdSpotId(adsPreferences.othersSpotId.value)
                // show() is skipped while a load is already running, so a rebind during loading
                // does not call it a second time.
                if (!binding.adView.isLoading) {
                    binding.adView.show()
                }
            }
        }

        /**
         * Update the ad visibility based on the banner preference and the provided ConfigManager.
         */
        fun updateAdVisibility(binding: ItemOthersRunaAdBinding, configManager: ConfigManager?) {
            // Same rules as the checks at the top of bindAd. Off hides the row, RemoteConfig hides
            // it unless adSdkConfig.isTdaBannersEnabled is exactly true, and any other setting
            // shows it.
            when (adsPreferences.tdaBannerConfig) {
                TdaBannerConfig.Off -> {
                    hideView(binding.root)
                    return
                }
                TdaBannerConfig.RemoteConfig -> {
                    val adSdkConfig = configManager?.getConfig()?.adSdkConfig
                    if (adSdkConfig?.isTdaBannersEnabled != true) {
                        hideView(binding.root)
                        return
                    }
                }
                else -> {
                    // No specific checks for other configurations
                }
            }
            showView(binding.root)
        }

        /**
         * Runs once when the holder is created, after adsPreferences is initialized, so targeting
         * and the cookie are applied before the first bindAd call.
         */
        init {
            binding.adView.apply {
                setCustomTargeting(RunaAdsHelper.createCustomTargeting(context).build())
                applyRzCookie()
            }
        }
    }
}
