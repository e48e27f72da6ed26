/*
 * Fills the genre section of the search root screen from a GenreFragmentInfoHolder, which may
 * carry a dynamic search response or a genre search response. bindSection picks one of four visual
 * states: the loading container, the maintenance container, the error container with a reload
 * button, or the detail list. For the detail list, bindContent feeds SearchGenre items into
 * searchGenreAdapter or GenreSearchItem items into genreAdapter. Taps in either adapter become
 * Event objects sent through the EventTriggerListener. Both adapters live as long as the helper,
 * so their items carry over between bindSection calls and are replaced only when the new list
 * differs.
 */
package jp.co.valvilio.ichiba.genre.search.root.sections.genre

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.valvilio.ecma.openapi.ichiba.models.GenreSearchItem
import jp.co.valvilio.android.databinding.ItemGenreSearchGenreBinding
import jp.co.valvilio.ichiba.bff.genre.search.EntryPoint
import jp.co.valvilio.ichiba.bff.genre.search.GenreSearchItemUtils
import jp.co.valvilio.ichiba.bff.genre.search.children
import jp.co.valvilio.ichiba.bff.genre.search.current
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

class GenreSearchRootGenreViewHelper : BaseViewHelper<ItemGenreSearchGenreBinding>() {

    private val searchGenreAdapter = GenreSearchRootSearchGenreAdapter()
    private val genreAdapter = GenreSearchRootGenreAdapter()

    override fun onViewBound(binding: ItemGenreSearchGenreBinding) {
        super.onViewBound(binding)

        val context = binding.root.context

        binding.recyclerView.layoutManager = LinearLayoutManager(context)
    }

    override fun bindSection(
        binding: ItemGenreSearchGenreBinding,
        listener: GenreSectionAdapter.EventTriggerListener?,
        selectedGenreId: Int?,
        data: GenreFragmentInfoHolder?
    ) {
        // The dynamic search error wins, and the genre search error is read only when the dynamic
        // one is null.
        val error = data?.searchDynamicResponse?.error ?: data?.genreSearchResponse?.error

        // This is also true when data itself is null.
        if (data?.searchDynamicResponse == null && data?.genreSearchResponse == null) {
            showEmpty(binding)
        } else {
            error?.let {
                // Maintenance errors show the maintenance container without a reload button, and
                // any other error shows the error container with a reload button.
                if (ErrorParser.parse(it).isMaintenance) {
                    showServerError(binding)
                } else {
                    showErrorState(binding, listener)
                }
            } ?: run {
                // Makes detailContainer visible before the lists are filled, and bindContent can
                // still switch to the error state if the response has no usable genres.
                showLoading(binding)
                bindContent(binding, listener, selectedGenreId, data)
            }
        }
    }

    private fun bindContent(
        binding: ItemGenreSearchGenreBinding,
        listener: GenreSectionAdapter.EventTriggerListener?,
        selectedGenreId: Int?,
        data: GenreFragmentInfoHolder?
    ) {
        // Set on every content bind, and showErrorState replaces it with onGenreReloadClick, but
        // both send Event.Reload.
        binding.reloadContainer.setOnClickListener { onDynamicReloadClick(listener, it) }
        // Dynamic search data takes precedence, and the genre search data is used only when the
        // dynamic data is null.
        data?.searchDynamicResponse?.data?.let {
            initDynamicSearchGenre(binding, listener, selectedGenreId, data)
        } ?: data?.genreSearchResponse?.data?.let {
            initGenreSearchGenre(binding, listener, selectedGenreId, data)
        }
    }

    private fun initDynamicSearchGenre(
        binding: ItemGenreSearchGenreBinding,
        listener: GenreSectionAdapter.EventTriggerListener?,
        selectedGenreId: Int?,
        data: GenreFragmentInfoHolder?
    ) {
        // Takes the Genre module from the dynamic response and converts it with asGenreModule, and
        // the result is null if either step gives nothing.
        val genreModule = data?.searchDynamicResponse?.data
            ?.let { response -> response.getModules<jp.co.valvilio.ichiba.bff.search.response.module.SearchDynamicModule>(DynamicSearchModules.Genre) }
            ?.let { with(GenreModule) { it.asGenreModule() } }
        // data is non-null here because genreModule could only be built from it. Children are
        // filtered of nulls and sorted by count from high to low, with a null count treated as 0,
        // so counts 3, null, 7 become 7, 3, null. Lists of zero or one item are kept as they are.
        val rootGenres: MutableList<SearchGenre>? = genreModule?.data
            ?.let { GenreMapper(it).getGenre(data!!.genreId) }
            ?.let { searchGenre ->
                // Sort by descending count
                val genres = searchGenre.children?.filterNotNull()
                if (genres?.size ?: 0 > 1) {
                    genres?.sortedByDescending { it.count ?: 0 }?.toMutableList()
                } else {
                    genres?.toMutableList()
                }
            }

        // Missing module data or no child genres clears the adapter and shows the error state, so
        // no stale list stays behind the error.
        if (genreModule?.data == null || rootGenres.isNullOrEmpty()) {
            searchGenreAdapter.clearItems()
            showErrorState(binding, listener)
            return
        }

        // Listeners are reassigned on every bind, so each one sends events to the listener passed
        // in most recently.
        with(searchGenreAdapter) {
            this.selectedGenreId = selectedGenreId
            clickListener = object : BaseAdapter.ItemClickListener<SearchGenre> {
                override fun onItemClick(item: SearchGenre) {
                    listener?.onEvent(Event.SelectSearchGenre(item))
                }
            }

            naviListener = object : GenreSearchRootSearchGenreAdapter.NaviGenreListener {
                override fun onGenreClick(item: SearchGenre) {
                    listener?.onEvent(Event.ExpandSearchGenre(item))
                }
            }

            // contentEquals compares element by element with equals. Only on a difference is the
            // list rebuilt, with the root entry from getRootDynamicSearchGenre placed first.
            if (!getItems().toTypedArray().contentEquals(rootGenres.toTypedArray())) {
                setItems(
                    ArrayList(
                        listOf(
                            GenreSearchItemUtils.getRootDynamicSearchGenre(
                                binding.root.context
                            )
                        ) + rootGenres
                    )
                )
                // The adapter is attached to the RecyclerView only when its items were replaced.
                binding.recyclerView.adapter = searchGenreAdapter
            }
        }
    }

    private fun initGenreSearchGenre(
        binding: ItemGenreSearchGenreBinding,
        listener: GenreSectionAdapter.EventTriggerListener?,
        selectedGenreId: Int?,
        data: GenreFragmentInfoHolder?
    ) {
        val rootGenre = data?.genreSearchResponse?.data?.let {
            it.current
        }
        val rootGenres = data?.genreSearchResponse?.data?.let {
            it.children
        }?.toMutableList()

        // A missing current genre or an empty child list clears genreAdapter and shows the error
        // state.
        if (rootGenre == null || rootGenres.isNullOrEmpty()) {
            genreAdapter.clearItems()
            showErrorState(binding, listener)
            return
        }

        with(genreAdapter) {
            this.selectedGenreId = selectedGenreId
            clickListener = object : BaseAdapter.ItemClickListener<GenreSearchItem> {
                override fun onItemClick(item: GenreSearchItem) {
                    listener?.onEvent(Event.SelectGenre(item))
                }
            }

            naviGenreListener = object : GenreSearchRootGenreAdapter.NaviGenreListener {
                override fun onGenreExpand(item: GenreSearchItem) {
                    listener?.onEvent(Event.ExpandGenre(item))
                }
            }

            // Same replace-on-difference rule as the dynamic path, with the root entry here coming
            // from getRootGenre for EntryPoint.Search.
            if (!getItems().toTypedArray().contentEquals(rootGenres.toTypedArray())) {
                setItems(
                    ArrayList(
                        listOf(
                            GenreSearchItemUtils.getRootGenre(
                                binding.root.context,
                                EntryPoint.Search
                            )
                        ) + rootGenres
                    )
                )
                binding.recyclerView.adapter = genreAdapter
            }
        }
    }

    /**
     * Counts only searchGenreAdapter, so items held by genreAdapter do not count.
     */
    fun hasSearchGenres(binding: ItemGenreSearchGenreBinding): Boolean {
        return searchGenreAdapter.getDataCount() > 0
    }

    /**
     * Each show method sets all four containers so that exactly one is visible, and this one shows
     * detailContainer.
     */
    private fun showLoading(binding: ItemGenreSearchGenreBinding) {
        show(binding)
        with(binding) {
            loadingContainer.visibility = View.INVISIBLE
            maintenanceContainer.visibility = View.INVISIBLE
            errorContainer.visibility = View.INVISIBLE
            detailContainer.visibility = View.VISIBLE
        }
    }

    private fun showErrorState(
        binding: ItemGenreSearchGenreBinding,
        listener: GenreSectionAdapter.EventTriggerListener?
    ) {
        show(binding)
        with(binding) {
            loadingContainer.visibility = View.INVISIBLE
            maintenanceContainer.visibility = View.INVISIBLE
            errorContainer.visibility = View.VISIBLE
            detailContainer.visibility = View.INVISIBLE
            // Replaces the reload handler set in bindContent.
            reloadContainer.setOnClickListener { onGenreReloadClick(listener, it) }
        }
    }

    private fun showEmpty(binding: ItemGenreSearchGenreBinding) {
        show(binding)
        val hasSearchGenres = hasSearchGenres(binding)
        // When search genres are already held, visibility is left unchanged, so the earlier list
        // stays on screen while no response is present.
        if (!hasSearchGenres) {
            with(binding) {
                loadingContainer.visibility = View.VISIBLE
                maintenanceContainer.visibility = View.INVISIBLE
                errorContainer.visibility = View.INVISIBLE
                detailContainer.visibility = View.INVISIBLE
            }
        }
    }

    private fun showServerError(binding: ItemGenreSearchGenreBinding) {
        show(binding)
        with(binding) {
            loadingContainer.visibility = View.INVISIBLE
            maintenanceContainer.visibility = View.VISIBLE
            errorContainer.visibility = View.INVISIBLE
            detailContainer.visibility = View.INVISIBLE
        }
    }

    private fun onDynamicReloadClick(listener: GenreSectionAdapter.EventTriggerListener?, view: View) {
        listener?.onEvent(Event.Reload())
    }

    private fun onGenreReloadClick(listener: GenreSectionAdapter.EventTriggerListener?, view: View) {
        listener?.onEvent(Event.Reload())
    }
}
