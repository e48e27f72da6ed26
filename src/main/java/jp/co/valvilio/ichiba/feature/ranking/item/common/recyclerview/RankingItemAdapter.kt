/*
 * Drives the ranking result list, whose entries are products, ad slots or a last-update date.
 * Products are drawn as list rows or grid cells depending on viewMode. getItemViewType maps an
 * entry to a view type, onCreateViewHolder builds the matching holder, and onBindViewHolder passes
 * the entry to that holder's update. Product holders take their rank and last-column flag from
 * indexOfItem, which counts only products, so ad and date rows don't shift ranks. Each ad holder
 * builds an AdView, binds it to the shared adSession, and shows or hides its section depending on
 * the ranking config and the ad spot id.
 */
package jp.co.valvilio.ichiba.feature.ranking.item.common.recyclerview

import jp.co.valvilio.android.R
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import com.valvilio.android.ads.runa.AdSize
import com.valvilio.android.ads.runa.AdView
import com.valvilio.android.ads.runa.ErrorState
import com.valvilio.android.ads.runa.RunaAdSession
import com.valvilio.android.ads.runa.extension.ContentGenre
import com.valvilio.android.ads.runa.extension.setContentGenre
import com.valvilio.android.ads.runa.extension.setCustomTargeting
import java.text.SimpleDateFormat
import jp.co.valvilio.ichiba.framework.api.bff.genre.search.GenreSearchItemUtil
import jp.co.valvilio.ichiba.framework.api.www.config.appinfo.AppInfoConfigResponse
import jp.co.valvilio.ichiba.framework.environment.ads.AdsPreferences
import jp.co.valvilio.ichiba.framework.environment.ads.runa.RunaAdsSpotId
import jp.co.valvilio.ichiba.framework.extensions.isRankingConfigEnabled
import jp.co.valvilio.ichiba.framework.sdk.runa.BaseAdStateListener
import jp.co.valvilio.ichiba.framework.sdk.runa.RunaAdsHelper
import jp.co.valvilio.ichiba.framework.util.LocaleUtil
import jp.co.valvilio.ichiba.framework.viewmode.ViewMode
import jp.co.valvilio.lib.extensions.activityContext
import jp.co.valvilio.lib.ui.recyclerview.adapter.BaseAdapter
import jp.co.valvilio.lib.ui.recyclerview.adapter.SimpleAdapter
import jp.co.valvilio.lib.ui.view.extensions.onClick
import jp.co.valvilio.lib.ui.view.extensions.visibleElseGone
import unnamed.AdItemBinding
import unnamed.ItemRankingItemListBinding
import unnamed.LastUpdateDateBinding
import unnamed.ResultRankingItemBinding

internal class RankingItemAdapter : SimpleAdapter<RankingItemAdapterItem>() {

    /**
     * Ad holders check this on every update, so every row is rebound when it changes.
     */
    var appInfoConfig: AppInfoConfigResponse? = null
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    /**
     * notifyDataSetChanged makes getItemViewType run again, so product rows are rebuilt with the
     * other holder type.
     */
    var viewMode: ViewMode = ViewMode.List
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    /**
     * Used for grid image width and for last-column checks. Changing it does not redraw anything;
     * the new value applies on the next bind.
     */
    var spanCount: Int = 1

    /**
     * Shared by every ad holder: each AdView is bound to it when it is first set up. After
     * resetAdSession, only AdViews bound later use the new session.
     */
    private var adSession = RunaAdSession()

    companion object {}

    /**
     * Header and footer positions are checked before any entry lookup. An ad entry returns its own
     * positionKey as its view type, so each key gets its own recycled holder pool.
     * onCreateViewHolder builds ads only for types above 100.
     */
    override fun getItemViewType(position: Int): Int {
        if (position == 0 && hasHeader()) {
            return SimpleAdapter.ViewType.Header.value
        }
        if (position == itemCount - 1 && hasFooter()) {
            return SimpleAdapter.ViewType.Footer.value
        }
        val element = this@RankingItemAdapter[position]
        return when (element) {
            is RankingItemAdapterItem.Item -> {
                if (viewMode == ViewMode.List) ViewType.ListViewType.value
                else ViewType.GridViewType.value
            }
            is RankingItemAdapterItem.Ad -> element.positionKey
            is RankingItemAdapterItem.LastUpdateDate -> {
                ViewType.LastUpdateDateViewType.value
            }
        }
    }

    fun resetAdSession() {
        adSession = RunaAdSession()
    }

    /**
     * Searches only product entries and matches by equals. An absent or null item gives -1, so its
     * rank shows as 0. Example: for [Date, A, Ad, B], B's index is 1 and its rank is 2.
     */
    fun indexOfItem(item: RankingItemAdapterItem?): Int {
        return this@RankingItemAdapter.items.filterIsInstance<RankingItemAdapterItem.Item>()
            .indexOf(item)
    }

    sealed class ViewType(val value: Int) {
        object DefaultViewType : ViewType(0)
        object GridViewType : ViewType(4)
        object ListViewType : ViewType(3)
        object LastUpdateDateViewType : ViewType(2)
        object AdViewType : ViewType(5)

        companion object {
            /**
             * Only types 2 to 5 are mapped. DefaultViewType (0) and any other value give null,
             * which onCreateViewHolder sends to its fallback branch.
             */
            fun fromValue(value: Int): ViewType? {
                return when (value) {
                    LastUpdateDateViewType.value -> LastUpdateDateViewType
                    ListViewType.value -> ListViewType
                    GridViewType.value -> GridViewType
                    AdViewType.value -> AdViewType
                    else -> null
                }
            }
        }
    }

    /**
     * The holder's class decides which entry type is expected. If the entry at this position is of
     * another type, the safe cast yields null and the holder is not updated. Header and footer
     * holders match no branch here.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is LastUpdateDateViewHolder -> {
                val lastUpdateDate = this[position] as? RankingItemAdapterItem.LastUpdateDate
                lastUpdateDate?.let { holder.update(lastUpdateDate) }
            }
            is ItemViewHolder -> {
                val item = this[position] as? RankingItemAdapterItem.Item
                item?.let { holder.update(item) }
            }
            is AdViewHolder -> {
                val adItem = this[position] as? RankingItemAdapterItem.Ad
                adItem?.let { holder.update(adItem) }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)

        val vh = when (ViewType.fromValue(viewType)) {
            ViewType.LastUpdateDateViewType -> {
                LastUpdateDateViewHolder(
                    LastUpdateDateBinding.inflate(inflater, parent, false)
                )
            }
            ViewType.ListViewType -> {
                ListItemViewHolder(
                    ItemRankingItemListBinding.inflate(inflater, parent, false)
                )
            }
            ViewType.GridViewType -> {
                GridItemViewHolder(
                    ResultRankingItemBinding.inflate(inflater, parent, false)
                )
            }
            else -> {
                when {
                    // Ad view types are positionKey values above 100. Anything else, including
                    // header and footer types, is left to the base adapter.
                    viewType > 100 -> AdViewHolder(AdItemBinding.inflate(inflater, parent, false))
                    else -> super.onCreateViewHolder(parent, viewType)
                }
            }
        }
        return vh
    }

    inner open class ItemViewHolder(itemView: View) :
        BaseAdapter.BaseViewHolder<RankingItemAdapterItem.Item>(itemView) {

        init {
            itemView.onClick {
                // Clicks arriving before the first update has set data are ignored.
                if (isDataInitialized()) {
                    itemClickListener?.onItemClick(data)
                }
            }
        }
    }

    internal inner class ListItemViewHolder(
        private val binding: ItemRankingItemListBinding
    ) : ItemViewHolder(binding.root) {
        private val listItemBinder = RankingItemViewBinder()

        /**
         * Rank is the 1-based index among product entries only.
         */
        override fun update(data: RankingItemAdapterItem.Item?) {
            super.update(data)
            listItemBinder.bindRankingItem(
                binding,
                data,
                indexOfItem(data) + 1,
                isLastColumn(data)
            )
        }
    }

    internal inner class GridItemViewHolder(private val binding: ResultRankingItemBinding) :
        ItemViewHolder(binding.root) {

        private val gridItemBinder = GridItemBinder()

        /**
         * Grid cells also get spanCount so the binder can size the image to one column.
         */
        override fun update(data: RankingItemAdapterItem.Item?) {
            super.update(data)
            gridItemBinder.bind(
                binding,
                data,
                indexOfItem(data) + 1,
                spanCount,
                isLastColumn(data)
            )
        }
    }

    internal inner class LastUpdateDateViewHolder(
        private val binding: LastUpdateDateBinding
    ) : BaseAdapter.BaseViewHolder<RankingItemAdapterItem.LastUpdateDate>(binding.root) {

        override fun update(data: RankingItemAdapterItem.LastUpdateDate?) {
            super.update(data)
            val context = binding.root.context
            val lastUpdate = data?.lastUpdate
            // The date pattern comes from the string resource the entry names, formatted in the
            // app locale. A missing entry or date gives null text, which hides the view.
            val formattedDateText: String? =
                if (data == null || lastUpdate == null) {
                    null
                } else {
                    SimpleDateFormat(
                        context.getString(data.displayFormatResId),
                        LocaleUtil.getAppLocale(context)
                    ).format(
                        lastUpdate
                    )
                }

            binding.lastUpdateText.apply {
                visibleElseGone(!formattedDateText.isNullOrEmpty())
                text = formattedDateText
            }
        }
    }

    inner class AdViewHolder(private val binding: AdItemBinding) :
        BaseAdapter.BaseViewHolder<RankingItemAdapterItem.Ad>(binding.root) {

        private val adsPreferences = AdsPreferences(binding.root.context)

        /**
         * Assigned in init, and only when the root's context yields an activity context.
         */
        lateinit var adView: AdView

        init {
            binding.root.context.activityContext?.let { context ->
                adView = AdView(context).apply {
                    this.id = View.generateViewId()
                    setAdViewSize(AdSize.ASPECT_FIT)
                    setCustomTargeting(
                        RunaAdsHelper.createBaseAdsTargeting(context).build()
                    )
                    RunaAdsHelper.injectRzCookie(this)
                    val size = context.resources.getDimensionPixelSize(R.dimen.spacing_large)
                    val side = context.resources.getDimensionPixelSize(R.dimen.spacing_medium)

                    val params = FrameLayout.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    )
                    // Horizontal margins use spacing_medium; vertical margins use spacing_large.
                    params.setMargins(side, size, side, size)
                    layoutParams = params
                }
                binding.adContainer.addView(adView)
            }
        }

        /**
         * Returns the entry's positionKey, which is also its view type, or null before the first
         * update.
         */
        fun getAdType(): Int? {
            return if (isDataInitialized()) {
                data!!.positionKey
            } else {
                null
            }
        }

        /**
         * If the ranking config is off, the section is hidden. Otherwise it is revealed, and the
         * AdView is configured and loaded only while it is not yet available; later binds of a
         * loaded view only reveal the section again.
         */
        override fun update(data: RankingItemAdapterItem.Ad?) {
            super.update(data)
            if (appInfoConfig.isRankingConfigEnabled(adsPreferences)) {
                revealSection(binding)

                if (!adView.isAvailable) {
                    // Targets the deepest parent genre, falling back to the root genre when the
                    // list is null or empty.
                    val genreItem =
                        data?.genreParentItems?.lastOrNull() ?: GenreSearchItemUtil.getRootGenre(
                            binding.root.context
                        )

                    adView.run {
                        adSession.bind(this)
                        // A failed load hides the section. A successful one reveals it only if the
                        // ranking config is still enabled at that moment.
                        setAdStateListener(object : BaseAdStateListener() {
                            override fun onLoadFailure(view: View?, errorState: ErrorState) {
                                super.onLoadFailure(view, errorState)
                                hideSection(binding.root)
                            }

                            override fun onLoadSuccess(view: View?) {
                                super.onLoadSuccess(view)
                                if (appInfoConfig.isRankingConfigEnabled(adsPreferences)) {
                                    revealSection(binding)
                                }
                            }
                        })
                        data?.genreParentItems?.let {
                            // When genreParentItems is null, the root-genre fallback is computed
                            // but not sent. A genre id of null or 0 also sends no content genre.
                            if ((genreItem.genreId ?: 0) > 0) {
                                setContentGenre(
                                    ContentGenre(
                                        1,
                                        "${genreItem.genreId}",
                                        ContentGenre.Type.Children
                                    )
                                )
                            }
                        }

                        val rankingAdId = RunaAdsSpotId.Ranking.getValue(
                            adsPreferences.spotIdRanking,
                            binding.root.context
                        )

                        // With no spot id, the section is hidden and loading is skipped.
                        // return@run leaves only this block.
                        if (rankingAdId.isEmpty()) {
                            hideSection(binding.root)
                            return@run
                        }

                        setAdSpotId(rankingAdId)

                        // show is called only when the view is not already loading.
                        if (!isLoading) {
                            show()
                        }
                    }
                }
            } else {
                hideSection(binding.root)
            }
        }

        fun getBinding() = binding

        private fun revealSection(binding: AdItemBinding) = showSection(binding.root)
    }

    /**
     * Example: with spanCount 2, index 1 gives 1 % 2 == 1, so it is the last column. With
     * spanCount 1, every found item is. A missing item gives -1 % 2 == -1, so it is never the
     * last.
     */
    fun isLastColumn(item: RankingItemAdapterItem?): Boolean {
        return indexOfItem(item) % spanCount == spanCount - 1
    }
}
