/*
 * Shows the child genres of a parent genre given in the fragment arguments, and ends the host
 * activity with the chosen genre as its result. In onCreate the view model restores the navigation
 * parameters, so they exist before the views use them. onResume loads the children only while the
 * adapter holds no data rows. onViewCreated wires the header, the row listeners and LiveData
 * observers for item count, loading, UI state, items and connectivity. Both bindings are lateinit
 * and set in onCreateView, so they must not be touched before it runs.
 */
package jp.co.valvilio.ichiba.feature.search.filter.screens.genre.child


import unnamed.R
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import jp.co.valvilio.ichiba.feature.search.filter.screens.genre.child.recyclerview.GenreSearchChildAdapterItem
import jp.co.valvilio.ichiba.feature.search.filter.screens.genre.main.GenreSearchMainFragment
import jp.co.valvilio.ichiba.feature.search.filter.screens.genre.navigation.GenreSearchNavigatorResult
import jp.co.valvilio.lib.ui.recyclerview.adapter.BaseAdapter
import jp.co.valvilio.lib.ui.view.extensions.onClick
import jp.co.valvilio.lib.ui.view.extensions.visibleElseGone
import unnamed.GenreSearchChildAdapter
import unnamed.GenreSearchHeaderBinding
import unnamed.LayoutBindingWithList
import unnamed.StringIds2
import unnamed.StringResourceIds17

@Suppress("TooManyFunctions")
internal class GenreSearchChildFragment : Hilt_GenreSearchChildFragment() {

    /**
     * Created with the fragment rather than the view, so loaded rows survive view recreation; that
     * is why onResume can skip reloading when it is non-empty.
     */
    private val adapter = GenreSearchChildAdapter()

    private val viewModel by viewModels<GenreSearchChildFragmentViewModel>()

    /**
     * Makes only the error container visible; the Error state is routed here.
     */
    private fun showLoadingView() {
        binding.maintenanceContainer.visibility = View.GONE
        binding.errorContainer.visibility = View.VISIBLE
        binding.listContainer.visibility = View.GONE
    }

    /**
     * Makes only the maintenance container visible; the Maintenance state is routed here.
     */
    private fun showContentView() {
        binding.maintenanceContainer.visibility = View.VISIBLE
        binding.errorContainer.visibility = View.GONE
        binding.listContainer.visibility = View.GONE
    }

    /**
     * Makes only the list container visible; the Success state is routed here.
     */
    private fun showErrorView() {
        binding.maintenanceContainer.visibility = View.GONE
        binding.errorContainer.visibility = View.GONE
        binding.listContainer.visibility = View.VISIBLE
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Reads navigatorParam from the arguments; the header and selectedId below rely on it, and
        // both stay unset if it is null.
        viewModel.restoreNavigatorParam(arguments)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        headerBinding = GenreSearchHeaderBinding.inflate(inflater)
        binding = LayoutBindingWithList.inflate(inflater)
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // The header is set on the adapter, so this counts data rows only. An empty list after a
        // failed load triggers a new load on each resume.
        if (adapter.getItemCountForDataOnly() == 0) {
            viewModel.loadChildren()
        }
        viewModel.sendPageView()
    }

    @Suppress("LongMethod")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        adapter.setHeaderView(headerBinding.root)
        // Marks which row matches the currently selected genre; null when no genre was passed in.
        adapter.selectedId = viewModel.navigatorParam?.selectedGenreId
        adapter.onGenreClickListener = object : GenreSearchChildAdapter.OnGenreClickListener {
            // If there is no parent fragment, the safe call makes this a no-op.
            override fun onGenreSelected(item: GenreSearchChildAdapterItem) {
                (parentFragment as GenreSearchMainFragment?)?.selectGenre(item.data)
            }
        }
        // A plain row tap ends the activity with RESULT_OK, carrying the row's genre under
        // "EXTRA_RESULT".
        adapter.itemClickListener = object : BaseAdapter.ItemClickListener<GenreSearchChildAdapterItem> {
            override fun onItemClick(item: GenreSearchChildAdapterItem) {
                activity?.apply {
                    val intent = Intent().apply {
                        putExtra("EXTRA_RESULT", GenreSearchNavigatorResult(item.data))
                    }
                    setResult(Activity.RESULT_OK, intent)
                    finish()
                }
            }
        }

        // Header row: selecting it returns the parent genre itself
        viewModel.itemCount.observe(viewLifecycleOwner) {
            headerBinding.run {
                // With no parent genre the header is left untouched.
                val parentGenre = viewModel.navigatorParam?.genre ?: return@observe
                // Zero children disables the header, so the parent genre cannot be chosen from an
                // empty list.
                val hasChild = it > 0
                // Re-registered on each count update; the last registered listener wins.
                root.onClick {
                    activity?.apply {
                        val intent = Intent().apply {
                            putExtra("EXTRA_RESULT", GenreSearchNavigatorResult(parentGenre))
                        }
                        setResult(Activity.RESULT_OK, intent)
                        finish()
                    }
                }
                root.isClickable = hasChild
                titleText.isEnabled = hasChild
                countText.isEnabled = hasChild
                titleText.text = titleText.context.getString(StringResourceIds17.genre_search_all_in_genre, parentGenre.name)
                // Example: a count of 0 makes it grey 848484. A positive count whose parent id
                // equals selectedGenreId makes it the active colour; any other positive count
                // gives the main text colour.
                val parentColor = if (!titleText.isEnabled) {
                    R.color.color_848484
                } else {
                    if (viewModel.navigatorParam?.selectedGenreId == parentGenre.id) {
                        R.color.color_active
                    } else {
                        R.color.text_main
                    }
                }
                titleText.setTextColor(ResourcesCompat.getColor(titleText.context.resources, parentColor, null))

                // The count serves as both the plural quantity and the format argument, so 12
                // picks the plural form for 12 and prints 12.
                countText.text = countText.context.resources
                    .getQuantityString(StringIds2.facet_count_format, it, it)
                val subColor = if (!countText.isEnabled) {
                    R.color.color_C9C9C9
                } else {
                    if (viewModel.navigatorParam?.selectedGenreId == parentGenre.id) {
                        R.color.color_active
                    } else {
                        R.color.color_848484
                    }
                }
                countText.setTextColor(ResourcesCompat.getColor(countText.context.resources, subColor, null))
            }
        }

        binding.reloadContainer.onClick {
            viewModel.loadChildren()
        }
        binding.recyclerView.run {
            layoutManager = LinearLayoutManager(context)
            // The qualified reference is needed because inside run, adapter means the
            // RecyclerView's own property.
            adapter = this@GenreSearchChildFragment.adapter
        }
        viewModel.loading.observe(viewLifecycleOwner) {
            binding.progressBar.visibleElseGone(it)
        }
        viewModel.uiState.observe(viewLifecycleOwner) {
            when (it) {
                GenreSearchChildFragmentViewModel.UiState.Error -> showLoadingView()
                GenreSearchChildFragmentViewModel.UiState.Maintenance -> showContentView()
                GenreSearchChildFragmentViewModel.UiState.Success -> showErrorView()
            }
        }
        viewModel.items.observe(viewLifecycleOwner) { data ->
            if (data == null) {
                // A null list clears the rows, which also lets the next resume or reconnect
                // reload.
                adapter.setItems(listOf())
                return@observe
            }
            adapter.setItems(data)
        }
        // Retry loading once connectivity returns while the list is still empty
        viewModel.isNetworkConnected()?.observe(viewLifecycleOwner) {
            // Reloads only when connected, still empty and resumed, so a background fragment does
            // not fetch.
            if (it == true && adapter.isEmpty() && isResumed) {
                viewModel.loadChildren()
            }
        }
    }

    private lateinit var headerBinding: GenreSearchHeaderBinding
    private lateinit var binding: LayoutBindingWithList
}
