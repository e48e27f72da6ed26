/*
 * Adapter for a recommendation list that picks a view type from each item's class, builds a holder
 * with a matching binding and view helper, and hands binding, visibility tracking and teardown to
 * that helper. Data flows from getItemViewType to onCreateViewHolder, then onBindViewHolder calls
 * the holder's update, which stores the item and binds it through the helper. The listener field
 * is shared by all holders and passed to helpers when they bind and track. Indexed helpers receive
 * a position from resolveItemPosition, while trackable helpers receive a TopFragmentInfoHolder
 * from toTopItem.
 */
package jp.co.valvilio.ichiba.feature.top.sections.recommendationSections.main.recyclerview

import android.graphics.Rect
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import jp.co.valvilio.ichiba.feature.top.TopFragmentInfoHolder
import jp.co.valvilio.ichiba.feature.top.recyclerview.TopAdapter
import jp.co.valvilio.ichiba.feature.top.recyclerview.TopAdapterViewType
import jp.co.valvilio.lib.ui.recyclerview.adapter.BaseAdapter
import jp.co.valvilio.lib.ui.recyclerview.adapter.SimpleAdapter
import jp.co.valvilio.lib.ui.view.extensions.onClick
import unnamed.IndexedSubSectionViewHelper
import unnamed.BindingVisibilityController
import unnamed.BrandBannerBinding
import unnamed.BrandBannerViewHelper
import unnamed.ComponentLifecycle
import unnamed.GenreBtaBinding
import unnamed.GenreRecommendationBinder
import unnamed.ItemTopRunaAdBinding
import unnamed.RunaAdViewHolder as RunaAdViewHelper
import unnamed.TrackableViewItem

/**
 * widget adapter for top recommendation page
 */
class TopRecommendationWidgetAdapter : SimpleAdapter<TopRecommendedItem>() {

    /**
     * Read at bind and tracking time, not at holder creation, so a listener set later reaches
     * holders that bind or track after that.
     */
    var listener: TopAdapter.Listener? = null

    /**
     * Widget items carry their own position; other items use the adapter position.
     * Returns null when there is no position or no item at it.
     */
    fun resolveItemPosition(adapterPosition: Int): Int? {
        if (adapterPosition == RecyclerView.NO_POSITION) {
            return null
        }

        // runCatching turns any failure from get into null instead of letting it propagate.
        val resolved = runCatching { get(adapterPosition) }.getOrNull() ?: return null
        // Example: a WidgetItem at adapter position 5 with position 2 resolves to 2, while a
        // BrandItem at position 5 resolves to 5.
        if (resolved is TopRecommendedItem.WidgetItem) {
            return resolved.position
        }

        return adapterPosition
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Only holders built by this class are updated here; a holder from
        // super.onCreateViewHolder is left as is.
        if (holder is BaseRecommendationLifecycleViewHolder<*, *>) {
            holder.update(get(position))
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // fromValue maps back the ints produced by getItemViewType; any other value falls through
        // to the superclass.
        return when (TopRecommendedViewType.fromValue(viewType)) {
            TopRecommendedViewType.BrandBanner ->
                BrandBannerViewHolder(inflater, parent)

            TopRecommendedViewType.RunaAdSixth ->
                RunaAdViewHolder(inflater, parent, TopAdapterViewType.RunaAdSixth)

            TopRecommendedViewType.RunaAdFourth ->
                RunaAdViewHolder(inflater, parent, TopAdapterViewType.RunaAdFourth)

            TopRecommendedViewType.GenreBTA ->
                GenreBtaViewHolder(inflater, parent)

            else ->
                super.onCreateViewHolder(parent, viewType)
        }
    }

    /**
     * Brand and widget items hash their data, so two items with equal data share an id; each Runa
     * ad kind hashes a constant, so all items of that kind share one id. Any other DataItem gets
     * NO_ID.
     */
    override fun getItemId(position: Int): Long {
        return when (val item = get(position)) {
            is TopRecommendedItem.BrandItem -> item.data.hashCode().toLong()
            is TopRecommendedItem.WidgetItem -> item.data.hashCode().toLong()
            is TopRecommendedItem.DataItem.RunaAdFourthItem -> TopAdapterViewType.RunaAdFourth.hashCode().toLong()
            is TopRecommendedItem.DataItem.RunaAdSixthItem -> TopAdapterViewType.RunaAdSixth.hashCode().toLong()
            else -> RecyclerView.NO_ID
        }
    }

    override fun getItemViewType(position: Int): Int {
        // This when has no else branch, so it compiles only because these three branches cover
        // every TopRecommendedItem subtype.
        return when (val item = get(position)) {
            is TopRecommendedItem.BrandItem -> {
                TopRecommendedViewType.BrandBanner.viewType
            }

            is TopRecommendedItem.WidgetItem -> {
                TopRecommendedViewType.GenreBTA.viewType
            }

            is TopRecommendedItem.DataItem -> {
                // Any DataItem other than RunaAdFourthItem renders as the sixth-ad type, not only
                // RunaAdSixthItem.
                when (get(position)) {
                    is TopRecommendedItem.DataItem.RunaAdFourthItem ->
                        TopRecommendedViewType.RunaAdFourth.viewType

                    else ->
                        TopRecommendedViewType.RunaAdSixth.viewType
                }
            }
        }
    }

    /**
     * TopRecommendation is the item type the helper expects; update and trackVisibility reach it
     * through unchecked casts.
     */
    open inner class BaseRecommendationLifecycleViewHolder<Binding : ViewBinding, TopRecommendation>(
        val binding: Binding,
        val viewHelper: BindingVisibilityController<Binding>
    ) : BaseAdapter.BaseViewHolder<TopRecommendedItem>(binding.root), ComponentLifecycle {

        init {
            // Runs once per holder at creation, before any update.
            viewHelper.onBind(binding)
        }

        init {
            binding.root.onClick {
                // Guards against clicks that arrive before the first update has stored data.
                if (isDataInitialized()) {
                    itemClickListener?.onItemClick(data)
                }
            }
        }

        /**
         * Returns null unless a subclass overrides it; only RunaAdViewHolder does.
         */
        open fun toTopItem(data: @UnsafeVariance TopRecommendation): TopFragmentInfoHolder? {
            return null
        }

        fun trackVisibility(containerRect: Rect) {
            when (viewHelper) {
                is IndexedSubSectionViewHelper<*, *> -> {
                    // An indexed helper is not tracked at all when the position cannot be
                    // resolved.
                    val position = resolveItemPosition(adapterPosition) ?: return
                    (viewHelper as IndexedSubSectionViewHelper<Binding, TopRecommendation>)
                        .trackIfVisible(binding, position, containerRect, listener)
                }

                is TrackableViewItem<*> -> {
                    (viewHelper as TrackableViewItem<Binding>)
                        .trackIfVisible(binding, containerRect, listener)
                }
            }
        }

        override fun update(data: TopRecommendedItem?) {
            // This stores the data first, which the click handler relies on through
            // isDataInitialized().
            super.update(data)
            when (viewHelper) {
                is IndexedSubSectionViewHelper<*, *> -> {
                    // If the position cannot be resolved the helper is not bound, but the data is
                    // already stored, so clicks still report it.
                    val position = resolveItemPosition(adapterPosition) ?: return
                    (viewHelper as IndexedSubSectionViewHelper<Binding, TopRecommendation>)
                        .bindItem(binding, position, listener, data as TopRecommendation)
                }

                is TrackableViewItem<*> -> {
                    (viewHelper as TrackableViewItem<Binding>)
                        .bindItem(binding, listener, toTopItem(data as TopRecommendation))
                }
            }
        }

        override fun onDestroy() {
            // The helper's onHidden runs before onUnbind.
            viewHelper.onHidden(binding)
            viewHelper.onUnbind(binding)
        }

        override fun onPause() {
            // Clears the sent-once flag, so the rows are tracked again after the resume.
            viewHelper.onRecycle(binding)
        }

        override fun onResume() {
        }
    }

    inner class BrandBannerViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup
    ) : BaseRecommendationLifecycleViewHolder<BrandBannerBinding, TopRecommendedItem.BrandItem>(
        binding = BrandBannerBinding.inflate(inflater, parent, false),
        viewHelper = BrandBannerViewHelper()
    )

    inner class GenreBtaViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup
    ) : BaseRecommendationLifecycleViewHolder<GenreBtaBinding, TopRecommendedItem.WidgetItem>(
        binding = GenreBtaBinding.inflate(inflater, parent, false),
        viewHelper = GenreRecommendationBinder()
    )

    /**
     * The type passed in decides which ad slot the helper serves, fourth or sixth.
     */
    inner class RunaAdViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup,
        type: TopAdapterViewType.RunaAdViewType
    ) : BaseRecommendationLifecycleViewHolder<ItemTopRunaAdBinding, TopRecommendedItem.DataItem>(
        binding = ItemTopRunaAdBinding.inflate(inflater, parent, false),
        viewHelper = RunaAdViewHelper(type)
    ) {
        override fun toTopItem(data: TopRecommendedItem.DataItem): TopFragmentInfoHolder? {
            // The helper receives the DataItem's own data as the item to bind.
            return data.data
        }
    }
}
