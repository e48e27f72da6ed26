/*
 * Shows one page of genre sections in a RecyclerView and switches between the list, the
 * maintenance container and the error container. The view model feeds the adapter through its
 * adapterItems and infoHolder LiveData, which are observed in onViewCreated. onResume starts a
 * load when the adapter is empty and calls retryLoad when no info holder has arrived. viewModel
 * and binding are lateinit, so both must be set before onViewCreated or onResume use them, or
 * Kotlin throws UninitializedPropertyAccessException.
 */
package jp.co.valvilio.ichiba.genre.core.child

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import javax.inject.Inject
import jp.co.valvilio.android.R
import jp.co.valvilio.android.common.di.SingletonComponentFactory
import jp.co.valvilio.android.databinding.FragmentGenreChildBinding
import jp.co.valvilio.ichiba.common.dagger.DaggerViewModelFactory
import jp.co.valvilio.ichiba.genre.core.Event
import jp.co.valvilio.ichiba.genre.core.GenreSubFragment
import jp.co.valvilio.ichiba.genre.core.recyclerview.GenreSectionAdapter
import jp.co.valvilio.ichiba.network.ErrorParser
import jp.co.valvilio.ichiba.views.setVisibleOrGone

open class GenreChildFragment : GenreSubFragment() {

    @Inject
    lateinit var viewModelFactory: DaggerViewModelFactory

    lateinit var viewModel: GenreChildFragmentViewModel
    lateinit var binding: FragmentGenreChildBinding
    /**
     * Created once per fragment instance, not per view, so its data outlives view recreation; the
     * getDataCount and fragmentInfoHolder checks in onResume rely on that. It is open so
     * subclasses can supply their own adapter.
     */
    open val adapter = GenreSectionAdapter()

    override fun setupViews() {
        super.setupViews()
        // Fills the @Inject fields, such as viewModelFactory, through the genre subcomponent.
        SingletonComponentFactory.getSubcomponent().genreComponent().injectChildFragment(this)
    }

    fun retryLoad() {
        // Calls made before the fragment is resumed, including taps on reloadContainer, are
        // dropped.
        if (!isResumed) return
        // The three outcomes depend on the response's error. If there is an error that parses as
        // maintenance, the maintenance container is shown. If there is any other error, the error
        // container is shown. If there is no response or no error, the list is shown.
        viewModel.subscribeInfo { contents ->
            contents.searchDynamicResponse?.error?.let {
                when {
                    ErrorParser.parse(it).isMaintenance -> showError()
                    else -> showContent()
                }
            } ?: run {
                showEmpty()
            }
        }
    }

    fun showEmpty() {
        binding.maintenanceContainer.visibility = View.GONE
        binding.errorContainer.visibility = View.GONE
        binding.listContainer.visibility = View.VISIBLE
    }

    fun showError() {
        binding.maintenanceContainer.visibility = View.VISIBLE
        binding.errorContainer.visibility = View.GONE
        binding.listContainer.visibility = View.GONE
    }

    fun showContent() {
        binding.maintenanceContainer.visibility = View.GONE
        binding.errorContainer.visibility = View.VISIBLE
        binding.listContainer.visibility = View.GONE
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_genre_child, container, false)

        return binding.root
    }

    override fun onResume() {
        super.onResume()

        // Loads sections only when the adapter holds none, so returning to this page does not
        // reload them. The result reaches the adapter through the adapterItems observer.
        if (adapter.getDataCount() == 0) {
            viewModel.loadItems().subscribe()
        }

        if (adapter.fragmentInfoHolder == null) {
            // retry load when we have no data
            retryLoad()
        }

        // Runs on every resume, so coming back from another screen counts as a new page view.
        viewModel.trackPageView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Routes each adapter event to the view model together with this fragment, so the handler
        // can act on the fragment itself.
        adapter.eventTriggerListener = (object : GenreSectionAdapter.EventTriggerListener {
            override fun onEvent(event: Event) {
                viewModel.handleEvent(this@GenreChildFragment, event)
            }
        })

        binding.recyclerView.let {
            it.adapter = adapter
            it.layoutManager = LinearLayoutManager(it.context)
        }

        binding.reloadContainer.setOnClickListener {
            retryLoad()
        }

        // A null list is ignored and the adapter keeps its current items; a non-null list replaces
        // them.
        viewModel.adapterItems.observe(viewLifecycleOwner, { items ->
            items?.let {
                adapter.setItems(it)
            }
        })

        // The holder is assigned even when null. Every row is redrawn because any row may read it.
        viewModel.infoHolder.observe(viewLifecycleOwner, { infoHolder ->
            adapter.fragmentInfoHolder = infoHolder
            adapter.notifyDataSetChanged()
        })

        viewModel.connectivityState.observe(viewLifecycleOwner, { status ->
            // do nothing
            if (!status) {
            }
        })

        // The progress bar follows the loading flag: visible while true, gone while false.
        viewModel.loading.observe(viewLifecycleOwner, { isLoading ->
            binding.progressBar.setVisibleOrGone(isLoading)
        })
    }
}
