/*
 * Drives the child genre section of the genre search screen. It owns one
 * GenreSearchChildGenreAdapter and a header row that is inflated once in onViewBound. On each
 * bindSection it chooses a container state from the search response in GenreFragmentInfoHolder.
 * When data is present, it resolves the current genre by genreId, sorts its children by count and
 * pushes them into the adapter. It also rewires clicks to send Select, Expand or Reload events
 * through the EventTriggerListener. onViewBound must run before bindSection, because the header
 * binding is lateinit and the recycler needs the adapter attached.
 */
package jp.co.valvilio.ichiba.genre.search.child.sections.genre

import android.view.LayoutInflater
import android.view.View
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import jp.co.valvilio.android.R
import jp.co.valvilio.android.databinding.ItemGenreCurrentGenreBinding
import jp.co.valvilio.android.databinding.ItemGenreSearchGenreBinding
import jp.co.valvilio.ichiba.bff.search.request.DynamicSearchModules
import jp.co.valvilio.ichiba.bff.search.response.getModules
import jp.co.valvilio.ichiba.bff.search.response.module.GenreModule
import jp.co.valvilio.ichiba.bff.search.response.module.genre.GenreMapper
import jp.co.valvilio.ichiba.bff.search.response.module.genre.SearchGenre
import jp.co.valvilio.ichiba.genre.core.Event
import jp.co.valvilio.ichiba.genre.core.GenreFragmentInfoHolder
import jp.co.valvilio.ichiba.genre.core.recyclerview.GenreSectionAdapter
import jp.co.valvilio.ichiba.genre.core.sections.BaseViewHelper
import jp.co.valvilio.ichiba.network.ErrorParser
import jp.co.valvilio.ichiba.widget.recyclerview.adapter.BaseAdapter

class GenreSearchChildGenreViewHelper : BaseViewHelper<ItemGenreSearchGenreBinding>() {

    /**
     * Kept across binds so the next bind can compare its rows against the new children and skip
     * needless resets.
     */
    private val adapter = GenreSearchChildGenreAdapter()
    /**
     * Inflated without being attached to the recycler and then handed to the adapter as its header
     * view on each detail bind.
     */
    private lateinit var currentGenreBinding: ItemGenreCurrentGenreBinding

    override fun onViewBound(binding: ItemGenreSearchGenreBinding) {
        super.onViewBound(binding)
        val context = binding.root.context
        binding.recyclerView.apply {
            adapter = this@GenreSearchChildGenreViewHelper.adapter
            layoutManager = LinearLayoutManager(context)
        }
        currentGenreBinding = DataBindingUtil.inflate(LayoutInflater.from(context),
                R.layout.item_genre_current_genre, binding.recyclerView, false)
    }

    override fun bindSection(binding: ItemGenreSearchGenreBinding,
                             listener: GenreSectionAdapter.EventTriggerListener?,
                             selectedGenreId: Int?,
                             data: GenreFragmentInfoHolder?) {
        // Three cases: no response shows the empty state; a response without data shows either the
        // maintenance view or the retry view; a response with data shows the detail.
        val dynamicResponse = data?.searchDynamicResponse
        if (dynamicResponse == null) {
            showEmpty(binding)
        } else if (dynamicResponse.data == null) {
            // Maintenance errors get their own view; other errors offer a retry
            val parsedError = ErrorParser.parse(dynamicResponse.error)
            if (parsedError.isMaintenance) {
                showErrorMessage(binding)
            } else {
                showRetryable(binding, listener)
            }
        } else {
            // Makes the detail container visible before it is filled; initDetail may still hide
            // the whole section when no children resolve.
            showLoading(binding)
            initDetail(binding, listener, selectedGenreId, data)
        }
    }

    private fun shouldChangeAdapterDataSet(newDataSet: Array<SearchGenre>): Boolean {
        // Compares element by element in order with equals, so the same children in the same
        // sorted order count as unchanged.
        return !adapter.getItems().toTypedArray().contentEquals(newDataSet)
    }

    private fun initDetail(binding: ItemGenreSearchGenreBinding,
                           listener: GenreSectionAdapter.EventTriggerListener?,
                           selectedGenreId: Int?,
                           data: GenreFragmentInfoHolder?) {
        // A null at any step of this chain leaves module null, which leads to the hide branch
        // below.
        val module = data?.searchDynamicResponse?.data
                ?.getModules<jp.co.valvilio.ichiba.bff.search.response.module.SearchDynamicModule>(DynamicSearchModules.Genre)
                ?.let { with(GenreModule) { it.asGenreModule() } }
        // data is known to be non-null here, because module could only be reached through it.
        val genre = module?.data?.let { GenreMapper(it).getGenre(data!!.genreId) }
        // Null children are dropped and null counts rank as 0. Example: counts 5, null, 12 come
        // out as 12, 5, null.
        val items = genre?.children?.filterNotNull()?.sortedByDescending { it.count ?: 0 }?.toMutableList()
        if (genre == null || items.isNullOrEmpty()) {
            // Clears rows from a previous genre so they do not stay behind a hidden section.
            adapter.clearItems()
            hide(binding)
            return
        }
        updateHeader(genre, items, selectedGenreId, listener)
        // Retry event
        binding.reloadContainer.setOnClickListener { v -> onReloadClick(listener, v) }
        // Computed before the field is overwritten, so an unchanged list can still be redrawn when
        // only the selection moved.
        val selectionChanged = adapter.selectedGenreId != selectedGenreId
        adapter.selectedGenreId = selectedGenreId
        // Listeners are replaced on each bind so they always send to the latest
        // EventTriggerListener.
        adapter.clickListener = object : BaseAdapter.ItemClickListener<SearchGenre> {
            override fun onItemClick(item: SearchGenre) {
                // Leaf node.
                listener?.onEvent(Event.SelectSearchGenre(item))
            }
        }
        adapter.naviGenreListener = object : GenreSearchChildGenreAdapter.NaviGenreListener {
            override fun onGenreExpand(item: SearchGenre) {
                // Intermediate node.
                listener?.onEvent(Event.ExpandSearchGenre(item))
            }
        }
        adapter.setHeader(currentGenreBinding.root)

        val newDataSet = items.toTypedArray()
        // New children replace the list as a copy; the same children with a moved selection only
        // need a redraw; otherwise the adapter is left alone.
        if (shouldChangeAdapterDataSet(newDataSet)) {
            adapter.setItems(ArrayList(items))
        } else if (selectionChanged) {
            adapter.notifyDataSetChanged()
        }
    }

    private fun updateHeader(genre: SearchGenre, items: List<SearchGenre>,
                             selectedGenreId: Int?, listener: GenreSectionAdapter.EventTriggerListener?) {
        // Sums the children's counts, with null as 0. Example: 12, 5 and null give 17, which is
        // shown in the header.
        val genreItemCount = items.fold(0, { acc, item -> acc + (item.count ?: 0) })
        val hasGenreCount = genreItemCount > 0
        with(currentGenreBinding) {
            genreName.text = genreName.context.getString(R.string.all_in_genre, genre.name)
            genreName.setTextColor(ResourcesCompat.getColor(genreName.context.resources,
                    when {
                        hasGenreCount.not() -> R.color.gray79
                        selectedGenreId == genre.id -> R.color.text_color_active
                        else -> R.color.text_color_normal
                    }, null))
            itemCount.text = itemCount.context.getString(R.string.genre_top_genre_count_format, genreItemCount)
            itemCount.setTextColor(ResourcesCompat.getColor(itemCount.context.resources,
                    if (hasGenreCount) R.color.gray_84 else R.color.gray79, null))
            root.apply {
                // With a zero total the header is disabled, so selecting the parent genre is only
                // possible when its children hold items.
                isEnabled = hasGenreCount
                isFocusable = hasGenreCount
                isClickable = hasGenreCount
                setOnClickListener { v -> onSelectGenreClick(listener, genre, v) }
            }
        }
    }

    private fun onSelectGenreClick(listener: GenreSectionAdapter.EventTriggerListener?, genre: SearchGenre, view: View) {
        listener?.onEvent(Event.SelectSearchGenre(genre))
    }

    private fun onReloadClick(listener: GenreSectionAdapter.EventTriggerListener?, view: View) {
        // Reload is also sent from the retry state; the detail state and the retry state each
        // install their own handler on reloadContainer.
        listener?.onEvent(Event.Reload())
    }

    private fun onRetryClick(listener: GenreSectionAdapter.EventTriggerListener?, view: View) {
        listener?.onEvent(Event.Reload())
    }

    fun hasAdapterItems(binding: ItemGenreSearchGenreBinding): Boolean {
        // Counts only data rows through getDataCount, not the header.
        return adapter.getDataCount() > 0
    }

    private fun showLoading(binding: ItemGenreSearchGenreBinding) {
        show(binding)
        binding.loadingContainer.visibility = View.INVISIBLE
        binding.maintenanceContainer.visibility = View.INVISIBLE
        binding.errorContainer.visibility = View.INVISIBLE
        binding.detailContainer.visibility = View.VISIBLE
    }

    private fun showRetryable(binding: ItemGenreSearchGenreBinding,
                              listener: GenreSectionAdapter.EventTriggerListener?) {
        show(binding)
        binding.loadingContainer.visibility = View.INVISIBLE
        binding.maintenanceContainer.visibility = View.INVISIBLE
        binding.errorContainer.visibility = View.VISIBLE
        binding.detailContainer.visibility = View.INVISIBLE
        // Retry event
        binding.reloadContainer.setOnClickListener { v -> onRetryClick(listener, v) }
    }

    private fun showEmpty(binding: ItemGenreSearchGenreBinding) {
        show(binding)
        val hasAdapterItems = hasAdapterItems(binding)
        // While a response is missing but rows are already shown, the current containers stay as
        // they are, so the list is not blanked during a refetch.
        if (hasAdapterItems) return
        binding.loadingContainer.visibility = View.VISIBLE
        binding.maintenanceContainer.visibility = View.INVISIBLE
        binding.errorContainer.visibility = View.INVISIBLE
        binding.detailContainer.visibility = View.INVISIBLE
    }

    private fun showErrorMessage(binding: ItemGenreSearchGenreBinding) {
        show(binding)
        binding.loadingContainer.visibility = View.INVISIBLE
        // Used only for maintenance errors; other errors go through showRetryable.
        binding.maintenanceContainer.visibility = View.VISIBLE
        binding.errorContainer.visibility = View.INVISIBLE
        binding.detailContainer.visibility = View.INVISIBLE
    }
}
