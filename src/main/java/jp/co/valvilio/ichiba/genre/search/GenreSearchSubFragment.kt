/*
 * Abstract base for the list screens of genre search: it inflates the layout, gets
 * viewModelFactory injected during setupViews, and wires a GenreSectionAdapter to the view model.
 * In onViewCreated, adapter events go back to viewModel.onEventTriggered, and four LiveData
 * streams drive reloading, the progress bar, the rows and the adapter's fragment info. onResume
 * then fills in whatever is still missing. Subclasses decide how reloadItems fetches data, and
 * viewModel must be assigned before onViewCreated, or the lateinit access throws.
 */
package jp.co.valvilio.ichiba.genre.search

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import javax.inject.Inject
import jp.co.valvilio.android.R
import jp.co.valvilio.android.common.di.SingletonComponentFactory
import jp.co.valvilio.android.databinding.FragmentGenreSearchBinding
import jp.co.valvilio.ichiba.common.dagger.DaggerViewModelFactory
import jp.co.valvilio.ichiba.genre.core.Event
import jp.co.valvilio.ichiba.genre.core.GenreSubFragment
import jp.co.valvilio.ichiba.genre.core.recyclerview.GenreSectionAdapter
import jp.co.valvilio.ichiba.views.setVisibleOrGone

abstract class GenreSearchSubFragment : GenreSubFragment() {
    lateinit var binding: FragmentGenreSearchBinding

    open val adapter = GenreSectionAdapter()

    @Inject
    lateinit var viewModelFactory: DaggerViewModelFactory

    lateinit var viewModel: GenreSearchSubFragmentViewModel

    override fun setupViews() {
        super.setupViews()
        SingletonComponentFactory.getSubcomponent().genreComponent().injectSearchSubFragment(this)
    }

    /**
     * Shows only the list container and hides the maintenance and error containers.
     */
    fun showPlaceholder() {
        binding.maintenanceContainer.visibility = View.GONE
        binding.errorContainer.visibility = View.GONE
        binding.listContainer.visibility = View.VISIBLE
    }

    /**
     * Shows only the maintenance container; the list and error containers are hidden.
     */
    fun showContent() {
        binding.maintenanceContainer.visibility = View.VISIBLE
        binding.errorContainer.visibility = View.GONE
        binding.listContainer.visibility = View.GONE
    }

    /**
     * Shows only the error container; the list and maintenance containers are hidden.
     */
    fun showEmpty() {
        binding.maintenanceContainer.visibility = View.GONE
        binding.errorContainer.visibility = View.VISIBLE
        binding.listContainer.visibility = View.GONE
    }

    override fun onCreateView(inflater: LayoutInflater,
                              container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_genre_search, container, false)
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // The two checks are independent: with no data the sections are rebuilt and published
        // through adapterItems, and with no fragment info reloadItems runs; the page view is
        // tracked on every resume.
        if (adapter.getDataCount() == 0) {
            viewModel.loadAdapterItems().subscribe()
        }
        if (adapter.fragmentInfoHolder == null) {
            reloadItems()
        }
        viewModel.trackPageView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        adapter.selectedGenreId = viewModel.selectedGenreId
        adapter.eventTriggerListener = object : GenreSectionAdapter.EventTriggerListener {
            override fun onEvent(event: Event) {
                viewModel.onEventTriggered(this@GenreSearchSubFragment, event)
            }
        }
        binding.recyclerView.adapter = adapter
        binding.recyclerView.layoutManager = LinearLayoutManager(binding.recyclerView.context)
        binding.reloadContainer.setOnClickListener { reloadItems() }
        // When connectivity is available and the list is still empty, the items are reloaded; a
        // lost connection changes nothing.
        viewModel.connectivityState.observe(viewLifecycleOwner) { isAvailable ->
            if (!isAvailable) {
                return@observe
            }
            if (adapter.itemCount == 0) {
                reloadItems()
            }
        }
        viewModel.isLoading.observe(viewLifecycleOwner) { isLoading ->
            binding.progressBar.setVisibleOrGone(isLoading)
        }
        viewModel.adapterItems.observe(viewLifecycleOwner) { adapterItems ->
            adapter.setItems(adapterItems)
        }
        viewModel.fragmentInfo.observe(viewLifecycleOwner) { fragmentInfo ->
            adapter.fragmentInfoHolder = fragmentInfo
            adapter.notifyDataSetChanged()
        }
    }

    abstract fun reloadItems()
}
