/*
 * Feeds a RecyclerView with a ranking screen's rows: an optional header, ranked products drawn as
 * list rows or grid cells according to viewMode, and ad slots. getItemViewType turns each model
 * into a view-type code, onCreateViewHolder inflates the matching data-binding layout for that
 * code, and onBindViewHolder passes the model to the holder. Product holders work out their
 * 1-based rank and end-of-row flag on each bind by scanning only the product rows. All ad holders
 * load through one shared RunaAdSession, which resetSession replaces. An ad slot is shown only if
 * the stored preference allows it, and in RemoteConfig mode only if configManager, which must be
 * set beforehand, enables banners.
 */
package jp.co.valvilio.ichiba.ranking.item.recyclerview

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.valvilio.android.ads.runa.AdStateListener
import com.valvilio.android.ads.runa.ErrorState
import com.valvilio.android.ads.runa.RunaAdSession
import com.valvilio.android.ads.runa.extension.ContentGenre
import com.valvilio.android.ads.runa.extension.setContentGenre
import com.valvilio.android.ads.runa.extension.setCustomTargeting
import jp.co.valvilio.android.R
import jp.co.valvilio.android.config.manager.ConfigManager
import jp.co.valvilio.android.databinding.ItemRankingHeaderBinding
import jp.co.valvilio.android.databinding.ItemRankingItemGridBinding
import jp.co.valvilio.android.databinding.ItemRankingItemListBinding
import jp.co.valvilio.android.databinding.ItemRankingRunaAdBinding
import jp.co.valvilio.ichiba.ads.AdsPreferences
import jp.co.valvilio.ichiba.ads.RunaAdsHelper
import jp.co.valvilio.ichiba.ads.TdaBannerConfig
import jp.co.valvilio.ichiba.ads.applyRzCookie
import jp.co.valvilio.ichiba.bff.genre.search.GenreSearchItemUtils
import jp.co.valvilio.ichiba.common.viewmode.ViewMode
import jp.co.valvilio.ichiba.logger.Logger
import jp.co.valvilio.ichiba.views.setVisibleOrGone
import jp.co.valvilio.ichiba.widget.recyclerview.adapter.SimpleAdapter

class RankingItemAdapter : SimpleAdapter<RankingItemAdapterModel>() {

    companion object {}

    /**
     * Fixed codes for header and product rows; ad rows do not use RunaAd here, because
     * getItemViewType returns each ad model's own computed viewType.
     */
    sealed class ViewType(val value: Int) {
        object Header : RankingItemAdapter.ViewType(0)
        object ItemList : RankingItemAdapter.ViewType(2)
        object ItemGrid : RankingItemAdapter.ViewType(3)
        object RunaAd : RankingItemAdapter.ViewType(4)

        companion object {

            /**
             * Returns the ViewType corresponding to the specified int type, or null if there
             * is no mapping to a value.
             */
            fun fromValue(value: Int): ViewType? {
                return when (value) {
                    Header.value -> Header
                    ItemList.value -> ItemList
                    ItemGrid.value -> ItemGrid
                    RunaAd.value -> RunaAd
                    else -> null
                }
            }
        }
    }

    /**
     * Read on every ad bind in RemoteConfig mode; while it is null, ads in that mode stay hidden.
     */
    var configManager: ConfigManager? = null
    var viewMode: ViewMode = ViewMode.List
        set(value) {
            field = value
            notifyDataSetChanged()
        }
    /**
     * Read only at bind time by isEndOfRow and the grid holders, so changing it does not rebind
     * anything. It must be at least 1 because it is used as a modulus divisor.
     */
    var columnCount: Int = 1
    /**
     * Shared by every ad holder; each ad view is bound through it in RunaAdViewHolder.bind.
     */
    private var session = RunaAdSession()

    /**
     * Replaces the ad session with a new one.
     */
    fun resetSession() {
        // Only ad binds made after this call go through the new session.
        session = RunaAdSession()
    }

    /**
     * Position among product rows only, so headers and ads do not shift ranks; e.g. [Header, A,
     * Ad, B] gives B index 1. Matching uses equals, which is identity for these models, so it
     * returns -1 when the exact instance is absent. Each call scans the whole list.
     */
    fun indexOfItem(item: RankingItemAdapterModelItem): Int {
        return getItems()
            .filter { it.type == RankingItemAdapterModelType.Item }
            .indexOf(item)
    }

    override fun getItemViewType(position: Int): Int {
        // Each ad slot returns its own code, so it keeps a separate holder pool, since
        // RecyclerView reuses holders only within one view type; unknown models get -1, which
        // onCreateViewHolder hands to the superclass.
        return when (val item = getItem(position)) {
            is RankingItemAdapterModelHeader -> ViewType.Header.value
            is RankingItemAdapterModelItem -> if (viewMode == ViewMode.List) {
                ViewType.ItemList.value
            } else {
                ViewType.ItemGrid.value
            }
            is RankingItemAdapterModelAd -> item.viewType
            else -> -1
        }
    }

    /**
     * True for the last cell in a row: with columnCount 3, product indexes 2, 5 and 8 match; with
     * columnCount 1, every product matches.
     */
    fun isEndOfRow(item: RankingItemAdapterModelItem): Boolean {
        return getItems()
                .filter { it.type == RankingItemAdapterModelType.Item }
                .indexOf(item) % columnCount == columnCount - 1
    }


    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // If the model does not match the holder's expected type, the holder is left unbound
        // instead of throwing.
        when (holder) {
            is HeaderViewHolder -> {
                holder.bind(getItem(position) as? RankingItemAdapterModelHeader ?: return)
            }
            is BaseItemViewHolder -> {
                holder.bindData(getItem(position) as? RankingItemAdapterModelItem ?: return)
            }
            is RunaAdViewHolder -> {
                holder.bind(getItem(position) as? RankingItemAdapterModelAd ?: return)
            }
            else -> {
            }

        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // Fixed codes resolve through fromValue; any other code gets the ad layout when it is
        // above 100, and otherwise falls back to the superclass.
        return when (ViewType.fromValue(viewType)) {
            ViewType.Header -> {
                val binding = DataBindingUtil.inflate<ItemRankingHeaderBinding>(
                    inflater,
                    R.layout.item_ranking_header,
                    parent,
                    false
                )
                HeaderViewHolder(binding)
            }
            ViewType.ItemList -> {
                val binding = DataBindingUtil.inflate<ItemRankingItemListBinding>(
                    inflater,
                    R.layout.item_ranking_item_list,
                    parent,
                    false
                )
                ListItemViewHolder(binding)
            }
            ViewType.ItemGrid -> {
                val binding = DataBindingUtil.inflate<ItemRankingItemGridBinding>(
                    inflater,
                    R.layout.item_ranking_item_grid,
                    parent,
                    false
                )
                GridItemViewHolder(binding)
            }
            else -> {
                if (viewType > 100) {
                    val binding = DataBindingUtil.inflate<ItemRankingRunaAdBinding>(
                        inflater,
                        R.layout.item_ranking_runa_ad,
                        parent,
                        false
                    )
                    RunaAdViewHolder(binding)
                } else {
                    super.onCreateViewHolder(parent, viewType)
                }
            }
        }
    }

    inner class HeaderViewHolder(val binding: ItemRankingHeaderBinding)
        : BaseViewHolder<RankingItemAdapterModelHeader>(binding.root) {
        fun bind(data: RankingItemAdapterModelHeader) {
            super.bindData(data)
            binding.lastUpdate.run {
                // TextUtils.isEmpty counts null as empty, so a missing date hides the field.
                setVisibleOrGone(!TextUtils.isEmpty(data.lastUpdate))
                text = data.lastUpdate
            }
        }
    }

    open inner class BaseItemViewHolder(itemView: View)
        : BaseViewHolder<RankingItemAdapterModelItem>(itemView) {
        /**
         * The listener is installed once per holder and reads data at click time, so a recycled
         * holder reports the row it currently shows; clicks before any bind are dropped.
         */
        init {
            with(itemView) {
                setOnClickListener {
                    if (!hasData()) return@setOnClickListener
                    clickListener?.onItemClick(data)
                }
            }
        }
    }

    inner class ListItemViewHolder(val binding: ItemRankingItemListBinding) : BaseItemViewHolder(binding.root) {

        val helper = RankingItemListViewHelper()

        override fun bindData(data: RankingItemAdapterModelItem) {
            super.bindData(data)
            // The rank is 1-based among products, so the first product after the header shows 1.
            helper.bindListItem(binding, data, indexOfItem(data) + 1, isEndOfRow(data))
        }

    }

    inner class GridItemViewHolder(val binding: ItemRankingItemGridBinding) : BaseItemViewHolder(binding.root) {

        val helper = RankingItemGridViewHelper()

        override fun bindData(data: RankingItemAdapterModelItem) {
            super.bindData(data)
            // Uses the same 1-based rank as the list holder and also passes columnCount.
            helper.bindGridItem(binding, data, indexOfItem(data) + 1, columnCount, isEndOfRow(data))
        }

    }

    inner class RunaAdViewHolder(val binding: ItemRankingRunaAdBinding) : BaseViewHolder<RankingItemAdapterModelAd>(binding.root) {

        val adsPreferences: AdsPreferences

        /**
         * Targeting and the cookie are applied once, when the holder is created, before any ad
         * loads through the session.
         */
        init {
            with(binding.root) {
                adsPreferences = AdsPreferences(context)
                binding.adView.apply {
                    setCustomTargeting(RunaAdsHelper.createCustomTargeting(context).build())
                    applyRzCookie()
                }
            }
        }

        /**
         * Null until the holder has been bound.
         */
        fun currentViewType(): Int? = if (hasData()) {
            data.viewType
        } else null

        /**
         * Off hides the slot. RemoteConfig shows it only when the remote flag is exactly true, so
         * a null configManager or missing config counts as disabled. Any other setting shows it.
         */
        fun applyVisibility(binding: ItemRankingRunaAdBinding, configManager: ConfigManager?) {
            with(binding.root) {
                when {
                    adsPreferences.tdaBannerConfig == TdaBannerConfig.Off -> {
                        hideView(this)
                        return
                    }
                    adsPreferences.tdaBannerConfig == TdaBannerConfig.RemoteConfig -> {
                        if (configManager?.getConfig()?.adSdkConfig?.isTdaBannersEnabled != true) {
                            hideView(this)
                            return
                        }
                    }
                    else -> {
                    }
                }
                showView(this)
            }

        }

        fun bind(data: RankingItemAdapterModelAd) {
            super.bindData(data)

            Logger.debug(toString())
            with(binding.root) {
                // Same gate as applyVisibility, repeated so a disallowed slot returns before any
                // ad request is made.
                when {
                    adsPreferences.tdaBannerConfig == TdaBannerConfig.Off -> {
                        hideView(this)
                        return
                    }
                    adsPreferences.tdaBannerConfig == TdaBannerConfig.RemoteConfig -> {
                        if (configManager?.getConfig()?.adSdkConfig?.isTdaBannersEnabled != true) {
                            hideView(this)
                            return
                        }
                    }
                    else -> {
                    }
                }
            }

            applyVisibility(binding, configManager)
            // When isAvailable is true, the existing ad stays as it is; because each slot has its
            // own view type, a reused holder shows the same slot.
            if (binding.adView.isAvailable) return
            var parentGenre = data.genreParentItems?.firstOrNull()
            // The root-genre fallback matters only for an empty non-null list, because a null list
            // skips the content genre below.
            if (parentGenre == null) {
                parentGenre = GenreSearchItemUtils.getRootGenre(binding.root.context)
            }
            // The listener, content genre, spot id and show call all run after the view is bound
            // to the shared session.
            session.bind(binding.adView).also { unit ->
                binding.adView.setAdStateListener(object : AdStateListener() {

                    override fun onLoadFailure(view: View?, errorState: ErrorState) {
                        super.onLoadFailure(view, errorState)
                        hideView(binding.root)
                    }

                    override fun onLoadSuccess() {
                        super.onLoadSuccess()
                        // Re-runs the gate when an ad arrives, so a setting changed during loading
                        // still takes effect.
                        applyVisibility(binding, configManager)
                    }
                })

                // Set only for a positive parent genreId taken from a non-null list; e.g. id 5 is
                // passed as "5".
                if (data.genreParentItems != null && parentGenre?.genreId ?: 0 > 0){
                    binding.adView.setContentGenre(ContentGenre(1, "${parentGenre?.genreId}", ContentGenre.Type.Children))
                }
                binding.adView.setAdSpotId(adsPreferences.rankingSpotId.value)
                // show is skipped while isLoading is true, so a rebind during a load does not call
                // it again.
                if (!binding.adView.isLoading) {
                    binding.adView.show()
                }
            }
        }

    }
}
