/*
 * Drives the genre section: bindSection picks a loading, detail, retry or maintenance state from
 * the response held in GenreFragmentInfoHolder. In the detail state, populateGenres fills a
 * GenreGenreAdapter with the current genre's non-null children. onViewBound must run first,
 * because it attaches the adapter and inflates the lateinit header and footer that populateGenres
 * styles and wires. The header starts an all-in-genre search and the footer lifts the five-row
 * cap. Row taps, search-bar submits and reload taps all leave as events through the section
 * listener.
 */
package jp.co.valvilio.ichiba.genre.core.sections.genre

import android.view.LayoutInflater
import android.view.inputmethod.EditorInfo
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import jp.co.valvilio.android.R
import jp.co.valvilio.android.databinding.ItemGenreChildGenreBinding
import jp.co.valvilio.android.databinding.ItemGenreCurrentGenreBinding
import jp.co.valvilio.android.databinding.ItemGenreExpandBinding
import jp.co.valvilio.ichiba.bff.search.request.DynamicSearchModules
import jp.co.valvilio.ichiba.bff.search.response.getModules
import jp.co.valvilio.ichiba.bff.search.response.module.GenreModule
import jp.co.valvilio.ichiba.bff.search.response.module.SearchDynamicModule
import jp.co.valvilio.ichiba.bff.search.response.module.genre.GenreMapper
import jp.co.valvilio.ichiba.bff.search.response.module.genre.SearchGenre
import jp.co.valvilio.ichiba.genre.core.Event
import jp.co.valvilio.ichiba.genre.core.GenreFragmentInfoHolder
import jp.co.valvilio.ichiba.genre.core.recyclerview.GenreSectionAdapter
import jp.co.valvilio.ichiba.genre.core.sections.BaseViewHelper
import jp.co.valvilio.ichiba.network.ErrorParser
import jp.co.valvilio.ichiba.widget.recyclerview.adapter.BaseAdapter

/**
 * A helper to handle the visibility of the genre sections contents.
 */
class GenreGenreViewHelper :
    BaseViewHelper<ItemGenreChildGenreBinding>() {

    /**
     * Inflated in onViewBound; reading it before then throws UninitializedPropertyAccessException.
     */
    lateinit var header: ItemGenreCurrentGenreBinding

    lateinit var footer: ItemGenreExpandBinding

    /**
     * A single adapter per helper, so its expanded flag and its items persist across repeated
     * bindSection calls.
     */
    val adapter = GenreGenreAdapter()

    override fun onViewBound(binding: ItemGenreChildGenreBinding) {
        super.onViewBound(binding)

        val context = binding.root.context
        val inflater = LayoutInflater.from(context)

        binding.recyclerView.adapter = adapter
        binding.recyclerView.layoutManager = LinearLayoutManager(context)

        // Inflated against the RecyclerView but not attached (false), so it gets the parent's
        // layout params while the adapter decides where to place it.
        header = DataBindingUtil.inflate(
            inflater,
            R.layout.item_genre_current_genre,
            binding.recyclerView,
            false
        )
        footer = DataBindingUtil.inflate(
            inflater,
            R.layout.item_genre_expand,
            binding.recyclerView,
            false
        )
        // The footer is set unconditionally here; populateGenres later sets it to null when there
        // are five or fewer children or the list is already expanded.
        adapter.setHeader(header.root)
        adapter.setFooter(footer.root)
    }

    @Suppress("ComplexMethod")
    private fun populateGenres(
        binding: ItemGenreChildGenreBinding,
        listener: GenreSectionAdapter.EventTriggerListener?,
        selectedGenreId: Int?,
        data: GenreFragmentInfoHolder
    ) {
        // Finds the genre module in the dynamic response and maps it to the node for data.genreId;
        // a null at any step leaves genre null.
        val genreData = data.searchDynamicResponse?.data
        val genreModule = genreData?.getModules<SearchDynamicModule>(DynamicSearchModules.Genre)
            ?.let { with(GenreModule) { it.asGenreModule() } }
        val genre = genreModule?.data?.let { GenreMapper(it).getGenre(data.genreId) }

        val children = genre?.children?.filterNotNull().orEmpty()
        // With no genre or no non-null children, the adapter is emptied and the section hidden, so
        // rows from an earlier genre do not linger.
        if (genre == null || children.isEmpty()) {
            adapter.clearItems()
            hide(binding)
            return
        }

        // A keyboard search carries the current genre and the typed text; other IME actions return
        // false so that default handling still runs.
        binding.searchBar.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                listener?.onEvent(Event.Search(genre, binding.searchBar.text.toString()))
                true
            } else {
                false
            }
        }

        binding.reloadButton.setOnClickListener {
            listener?.onEvent(Event.Reload())
        }

        // The header total is the sum of child counts with null as 0. For example, counts 3, null
        // and 4 give 7, and a total of 0 disables the header.
        val itemCount = children.sumOf { it.count ?: 0 }
        val isEnabled = itemCount > 0

        header.genreName.apply {
            text = header.root.context.getString(R.string.all_in_genre, genre.name)
            setTextColor(
                ResourcesCompat.getColor(
                    context.resources,
                    when {
                        !isEnabled -> R.color.gray79
                        selectedGenreId == genre.id -> R.color.text_color_active
                        else -> R.color.text_color_normal
                    },
                    null
                )
            )
        }
        header.itemCount.apply {
            text = context.getString(
                R.string.genre_top_genre_count_format,
                itemCount
            )
            setTextColor(
                ResourcesCompat.getColor(
                    context.resources,
                    if (isEnabled) R.color.gray_84 else R.color.gray79,
                    null
                )
            )
        }

        header.root.apply {
            // this.isEnabled is the View property; the bare isEnabled on the right is the local
            // total check.
            this.isEnabled = isEnabled
            isFocusable = isEnabled
            isClickable = isEnabled
            setOnClickListener {
                listener?.onEvent(Event.Search(genre))
            }
        }

        footer.root.setOnClickListener {
            // Expanding is one-way here: it lifts the five-row cap and removes the footer.
            adapter.expanded = true
            adapter.setFooter(null)
        }
        adapter.setClickListener(object : BaseAdapter.ItemClickListener<SearchGenre> {
            override fun onItemClick(data: SearchGenre) {
                listener?.onEvent(
                    if (data.leaf != false) {
                        Event.Search(data)
                    } else {
                        Event.ExpandSearchGenre(data)
                    }
                )
            }
        })
        // Example: 7 children that are not yet expanded show the footer, while 5 children, or any
        // number after expanding, remove it.
        adapter.setFooter(
            if (children.size > Companion.MAX_VISIBLE_ITEMS && !adapter.expanded) {
                footer.root
            } else {
                null
            }
        )

        // Only update the data if there has been changes.
        if (!adapter.items.toTypedArray().contentEquals(children.toTypedArray())) {
            // A new ArrayList is passed, so the adapter's list is separate from children.
            adapter.items = ArrayList(children)
        }
    }

    fun hasItems(binding: ItemGenreChildGenreBinding): Boolean {
        // Counts rows after the five-row cap, so this is true whenever at least one genre row
        // would be shown.
        return adapter.getDataCount() > 0
    }

    private fun showDetail(binding: ItemGenreChildGenreBinding) {
        // Each state shows the section and makes exactly one of the four containers visible,
        // leaving the others invisible so that they keep their layout space.
        show(binding)
        binding.loadingContainer.isInvisible = true
        binding.maintenanceContainer.isInvisible = true
        binding.errorContainer.isInvisible = true
        binding.detailContainer.isVisible = true
    }

    private fun showRetry(
        binding: ItemGenreChildGenreBinding,
        listener: GenreSectionAdapter.EventTriggerListener?
    ) {
        show(binding)
        binding.loadingContainer.isInvisible = true
        binding.maintenanceContainer.isInvisible = true
        binding.errorContainer.isVisible = true
        binding.detailContainer.isInvisible = true
        // The reload listener is also set here because populateGenres, which sets it too, does not
        // run when the response has no data.
        binding.reloadButton.setOnClickListener {
            listener?.onEvent(Event.Reload())
        }
    }

    private fun showLoading(binding: ItemGenreChildGenreBinding) {
        show(binding)

        // When rows are already present, the current content stays on screen instead of switching
        // to the loading view.
        if (!hasItems(binding)) {
            binding.loadingContainer.isVisible = true
            binding.maintenanceContainer.isInvisible = true
            binding.errorContainer.isInvisible = true
            binding.detailContainer.isInvisible = true
        }
    }

    private fun showError(binding: ItemGenreChildGenreBinding) {
        show(binding)
        binding.loadingContainer.isInvisible = true
        binding.maintenanceContainer.isVisible = true
        binding.errorContainer.isInvisible = true
        binding.detailContainer.isInvisible = true
    }

    override fun bindSection(
        binding: ItemGenreChildGenreBinding,
        listener: GenreSectionAdapter.EventTriggerListener?,
        selectedGenreId: Int?,
        data: GenreFragmentInfoHolder?
    ) {
        // hasResponse holds the response itself. A null holder or response means loading, and a
        // response with data shows the detail. Without data, the parsed error chooses the
        // maintenance view over retry.
        val hasResponse = data?.searchDynamicResponse
        if (data == null || hasResponse == null) {
            showLoading(binding)
        } else if (hasResponse.data != null) {
            showDetail(binding)
            populateGenres(binding, listener, selectedGenreId, data)
        } else {
            if (ErrorParser.parse(hasResponse.error).isMaintenance) {
                showError(binding)
            } else {
                showRetry(binding, listener)
            }
        }
    }

    companion object {
        // Maximum number of items to render before displaying the "Show more" button
        private const val MAX_VISIBLE_ITEMS = 5
    }
}
