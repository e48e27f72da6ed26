/*
 * Shows the list of display modes and a search button, with the logic kept in a view model shared
 * with the host activity. In onCreate, before any view exists, the view model is initialized from
 * the activity intent extras. The view then feeds the view model's items into the adapter and
 * forwards taps to onItemSelected. On search, the view model builds a result intent, which is
 * started before the activity finishes. Tracking is sent on every resume.
 */
package jp.co.valvilio.ichiba.feature.search.filter.sections.displaymode.activity

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import jp.co.valvilio.lib.ui.recyclerview.adapter.BaseAdapter
import jp.co.valvilio.lib.ui.view.extensions.onClick
import unnamed.DisplayModeAdapter
import unnamed.DisplayModeListItem
import unnamed.FragmentDisplayModeBinding

internal class DisplayModeFragment : Hilt_DisplayModeFragment() {

    private lateinit var binding: FragmentDisplayModeBinding
    /**
     * Scoped to the activity, so the view model outlives fragment recreation, yet initialize still
     * runs on each onCreate.
     */
    private val viewModel by activityViewModels<DisplayModeFragmentViewModel>()
    private val adapter = DisplayModeAdapter()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel.initialize(activity?.intent?.extras)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The view is inflated without a parent, so the container's layout params are not applied,
        // and the fragment manager attaches the root.
        binding = FragmentDisplayModeBinding.inflate(inflater, null, false)
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        viewModel.sendViewSettingsTracking()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        (activity as AppCompatActivity?)?.setSupportActionBar(binding.toolbar)

        // The callback receives the built intent. The activity is finished after the start so this
        // screen leaves the back stack.
        binding.searchButton.onClick {
            viewModel.finishWithResult(requireContext()) {
                startActivity(it)
                activity?.finish()
            }
        }

        adapter.itemClickListener = object : BaseAdapter.ItemClickListener<DisplayModeListItem> {
            override fun onItemClick(item: DisplayModeListItem) {
                viewModel.onItemSelected(item)
            }
        }

        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = this@DisplayModeFragment.adapter
        }

        // The observer is tied to the view lifecycle, so it is dropped when the view is destroyed
        // even if the fragment stays alive.
        viewModel.items.observe(viewLifecycleOwner) {
            adapter.setItems(it)
        }
    }
}
