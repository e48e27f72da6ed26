/*
 * RecyclerView adapter for a sectioned list of headers and items, in which items of type RunaAd
 * are shown as ad rows. getItemViewType picks a numeric type for each position, and
 * onCreateViewHolder turns it back into a ViewType to choose the holder. onBindViewHolder then
 * hands each holder the row at its position. Header and item rows work out their spacing from the
 * adapter position and the next row, so they follow the current list contents. Each ad row keeps
 * one AdView and loads it only when the shared appInfoConfig enables the section and a spot id
 * resolves; setting appInfoConfig rebinds every row.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.updateLayoutParams
import androidx.recyclerview.widget.RecyclerView

import com.valvilio.android.ads.runa.AdSize
import com.valvilio.android.ads.runa.AdView
import com.valvilio.android.ads.runa.ErrorState
import com.valvilio.android.ads.runa.extension.setCustomTargeting

import jp.co.valvilio.ichiba.feature.others.recyclerview.OthersAdapterItem.Header
import jp.co.valvilio.ichiba.feature.others.recyclerview.OthersAdapterItem.Item
import jp.co.valvilio.ichiba.framework.api.local.others.OthersItem
import jp.co.valvilio.ichiba.framework.api.www.config.appinfo.AppInfoConfigResponse
import jp.co.valvilio.ichiba.framework.environment.ads.AdsPreferences
import jp.co.valvilio.ichiba.framework.environment.ads.runa.RunaAdsSpotId
import jp.co.valvilio.ichiba.framework.extensions.isOthersConfigEnabled
import jp.co.valvilio.ichiba.framework.sdk.runa.BaseAdStateListener
import jp.co.valvilio.ichiba.framework.sdk.runa.RunaAdsHelper
import jp.co.valvilio.lib.extensions.getActivityContext
import jp.co.valvilio.lib.extensions.getString
import jp.co.valvilio.lib.ui.recyclerview.adapter.BaseAdapter
import jp.co.valvilio.lib.ui.recyclerview.adapter.SectionAdapter
import jp.co.valvilio.lib.ui.view.extensions.onClick
import jp.co.valvilio.lib.ui.view.extensions.visibleElseGone

class SectionAdapterList :
    SectionAdapter<OthersListSection, Header, Item>() {
    /**
     * Read by every AdViewHolder.update. Assigning it rebinds all rows, so ad rows pick up the new
     * enabled state; null is passed on to isOthersConfigEnabled as is.
     */
    var appInfoConfig: AppInfoConfigResponse? = null
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    /**
     * The adapter header at position 0 and the footer at the last position are checked before the
     * ad test. Any row not matched falls back to the base class type.
     */
    override fun getItemViewType(position: Int) = when {
        position == 0 && hasHeader() -> ViewType.HeaderViewType.instance.viewType
        position == itemCount - 1 && hasFooter() -> ViewType.FooterViewType.instance.viewType
        get(position) is Item && (get(position) as Item).data.type == OthersItem.Type.RunaAd -> ViewType.RunaAdViewType.instance.viewType
        else -> super.getItemViewType(position)
    }

    /**
     * Each holder gets the row at its own position, and header and item holders also use that
     * position for spacing. Holders of any other type are not bound by this override.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is HeaderViewHolder -> holder.bindPosition(position, get(position) as Header)
            is ItemViewHolder -> holder.applyItemMargins(position, get(position) as Item)
            is AdViewHolder -> holder.update(get(position) as Item)
        }
    }

    /**
     * Header and item holders are created only for values 2 and 3, which this class never returns
     * itself, so they depend on the base class type. Values 0, 1 and unknown ones go to the base
     * class.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        when (ViewType.fromValue(viewType)) {
            ViewType.HeaderItemViewType.instance ->
                HeaderViewHolder(
                    ItemOthersSectionHeaderBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                )
            ViewType.ItemViewType.instance ->
                ItemViewHolder(
                    ItemOthersSectionItemBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                )
            ViewType.RunaAdViewType.instance ->
                AdViewHolder(
                    AdViewBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                )
            else -> super.onCreateViewHolder(parent, viewType)
        }

    inner class HeaderViewHolder(
        private val headerBinding: ItemOthersSectionHeaderBinding
    ) : BaseAdapter.BaseViewHolder<Header>(headerBinding.root) {

        override fun update(data: Header?) {
            super.update(data)
            data ?: return
            // The header is hidden when its resource name resolves to null or blank text, and the
            // same lookup then supplies the text.
            headerBinding.header.visibleElseGone(
                headerBinding.root.context.getString(data.titleResName)?.isNotBlank() == true
            )
            headerBinding.header.text = headerBinding.root.context.getString(data.titleResName)
        }

        /**
         * Top padding follows the adapter position: row 0 gets spacing_medium and any later header
         * gets spacing_xxlarge. Start, end and bottom padding are kept.
         */
        fun bindPosition(position: Int, data: Header) {
            update(data)
            val headerTopPadding = headerBinding.root.context.run {
                when (position) {
                    0 -> resources.getDimensionPixelSize(R.dimen.spacing_medium)
                    else -> resources.getDimensionPixelSize(R.dimen.spacing_xxlarge)
                }
            }
            headerBinding.header.setPadding(
                headerBinding.header.paddingStart,
                headerTopPadding,
                headerBinding.header.paddingEnd,
                headerBinding.header.paddingBottom
            )
        }
    }

    inner class ItemViewHolder(
        private val itemBinding: ItemOthersSectionItemBinding
    ) : BaseAdapter.BaseViewHolder<Item>(itemBinding.root) {
        override fun update(data: Item?) {
            super.update(data)
            data ?: return
            itemBinding.textViewTitle.text =
                itemBinding.root.context.getString(data.data.titleResName)
        }

        /**
         * Runs on every bind because the margin depends on the next row, which can change whenever
         * the list changes.
         */
        fun applyItemMargins(position: Int, data: Item) {
            update(data)
            // The divider is indented unless this is the last row or the next row is a header or an ad.
            val startMargin = itemBinding.root.context.run {
                // With itemCount 5, position 4 skips this branch and gets 0. Position 2 is checked
                // against row 3.
                if (position >= 0 && position < itemCount - 1) {
                    when (val nextItem = get(position + 1)) {
                        is Header -> 0
                        is Item -> when (nextItem.data.type) {
                            OthersItem.Type.RunaAd -> 0
                            else -> resources.getDimensionPixelSize(R.dimen.spacing_xlarge)
                        }
                        else -> resources.getDimensionPixelSize(R.dimen.spacing_xlarge)
                    }
                } else {
                    0
                }
            }.toFloat()
            // Only the start margin carries a value; the divider's top, end and bottom margins are
            // reset to 0.
            itemBinding.divider.updateLayoutParams<ConstraintLayout.LayoutParams> {
                setMargins(startMargin.toInt(), 0, 0, 0)
            }
        }

        /**
         * Clicks that arrive before the holder has been given data are ignored; otherwise the
         * bound row goes to the listener.
         */
        init {
            itemBinding.root.onClick {
                if (isDataInitialized()) {
                    itemClickListener?.onItemClick(data)
                }
            }
        }
    }

    /**
     * Keeps one AdView for its lifetime and reuses it across binds, so an ad that is already
     * available is not requested again.
     */
    inner class AdViewHolder(
        private val binding: AdViewBinding,
    ) : BaseAdapter.BaseViewHolder<Item>(binding.root) {
        private val adsPreferences = AdsPreferences(binding.root.context)
        /**
         * Assigned only in init when the context resolves to an activity, while update reads it
         * without a check.
         */
        private lateinit var adView: AdView

        /**
         * Runs once per holder, so later binds reuse this configured view. The view is
         * wrap-content with spacing_xlarge margins on all four sides of the container.
         */
        init {
            binding.root.context.getActivityContext()?.let { activity ->
                adView = AdView(activity)
                adView.id = View.generateViewId()

                adView.setAdViewSize(AdSize.ASPECT_FIT)

                val targeting = RunaAdsHelper
                    .createBaseAdsTargeting(activity)
                    .build()
                adView.setCustomTargeting(targeting)
                RunaAdsHelper.injectRzCookie(adView)

                val adMargin =
                    adView.resources.getDimensionPixelSize(R.dimen.spacing_xlarge)
                adView.layoutParams = FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.WRAP_CONTENT,
                    FrameLayout.LayoutParams.WRAP_CONTENT
                ).also { params -> params.setMargins(adMargin, adMargin, adMargin, adMargin) }
                binding.adViewContainer.addView(adView)
            }
        }

        /**
         * A disabled section is hidden before anything else happens. Otherwise the container and
         * section are shown first, so the row takes space while loading until a failure or a
         * missing spot id hides it.
         */
        override fun update(data: Item?) {
            super.update(data)
            if (!appInfoConfig.isOthersConfigEnabled(adsPreferences)) {
                hideSection(binding.root)
                return
            }
            showAdContainer(binding)
            // An available ad is kept as is, so a rebind does not replace its listener or request
            // a new ad.
            if (adView.isAvailable) {
                return
            }

            // Replaced on every bind that gets this far, it ties the section's visibility to the
            // load result.
            adView.setAdStateListener(object : BaseAdStateListener() {
                override fun onLoadFailure(adView: View?, errorState: ErrorState) {
                    super.onLoadFailure(adView, errorState)
                    hideSection(binding.root)
                }

                override fun onLoadSuccess(adView: View?) {
                    super.onLoadSuccess(adView)
                    showSection(binding.root)
                }
            })

            // The stored spot id is turned into the value the AdView takes. A null or empty result
            // means no ad can be requested, so the section is hidden.
            val adSpotId = adsPreferences.spotIdOthers
            val formattedAdId = RunaAdsSpotId.Others.getValue(adSpotId, binding.root.context)

            if (formattedAdId.isNullOrEmpty()) {
                hideSection(binding.root)
            } else {
                adView.setAdSpotId(formattedAdId)
                // Skipping show while a load is running avoids starting a second request on the
                // same view.
                if (adView.isLoading.not()) {
                    adView.show()
                }
            }
        }

        private fun showAdContainer(binding: AdViewBinding) {
            binding.adViewContainer.visibleElseGone(true)
            showSection(binding.root)
        }
    }

    /**
     * Singleton type constants whose numbers are the view types handed to RecyclerView. They are
     * matched by instance in onCreateViewHolder.
     */
    private sealed class ViewType(val viewType: Int) {
        class UnknownViewType private constructor() : ViewType(-1) {
            companion object {
                val instance = UnknownViewType()
            }
        }

        class HeaderViewType private constructor() : ViewType(0) {
            companion object {
                val instance = HeaderViewType()
            }
        }

        class FooterViewType private constructor() : ViewType(1) {
            companion object {
                val instance = FooterViewType()
            }
        }

        class HeaderItemViewType private constructor() : ViewType(2) {
            companion object {
                val instance = HeaderItemViewType()
            }
        }

        class ItemViewType private constructor() : ViewType(3) {
            companion object {
                val instance = ItemViewType()
            }
        }

        class RunaAdViewType private constructor() : ViewType(4) {
            companion object {
                val instance = RunaAdViewType()
            }
        }

        companion object {
            /**
             * Maps a raw view type back to its singleton. Any value not listed, including -1,
             * yields UnknownViewType, which onCreateViewHolder passes to the base class.
             */
            fun fromValue(value: Int) = when (value) {
                HeaderViewType.instance.viewType -> HeaderViewType.instance
                FooterViewType.instance.viewType -> FooterViewType.instance
                HeaderItemViewType.instance.viewType -> HeaderItemViewType.instance
                ItemViewType.instance.viewType -> ItemViewType.instance
                RunaAdViewType.instance.viewType -> RunaAdViewType.instance
                else -> UnknownViewType.instance
            }
        }
    }
}
