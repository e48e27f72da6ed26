/*
 * Shows the mission list screen with a toolbar, a recycler list, a banner linking to unclaimed
 * missions, and separate empty and error panels. The view model comes from the host activity's
 * store, so it outlives this fragment's view. onCreate passes it the activity intent extras before
 * onResume asks it to load missions. Results come back through LiveData observers registered in
 * onViewCreated. These switch among the three content panels, toggle the progress bar and banner,
 * and feed the adapter. Taps on unclaimed-mission rows or on the banner open the unclaimed
 * missions screen through the MissionNavigator.
 */
package jp.co.valvilio.ichiba.feature.mission.list

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.createViewModelLazy
import androidx.recyclerview.widget.LinearLayoutManager
import jp.co.valvilio.android.R
import jp.co.valvilio.ichiba.framework.navigation.navigator.MissionNavigator
import jp.co.valvilio.lib.ui.recyclerview.adapter.BaseAdapter
import jp.co.valvilio.lib.ui.view.extensions.gone
import jp.co.valvilio.lib.ui.view.extensions.onClick
import jp.co.valvilio.lib.ui.view.extensions.visible
import jp.co.valvilio.lib.ui.view.extensions.visibleElseGone
import unnamed.FragmentMissionListBinding
import unnamed.MissionListAdapter
import unnamed.MissionListItem

class MissionListFragment : Hilt_MissionListFragment() {
    /**
     * The store, creation extras and factory all come from the host activity, so this instance is
     * shared with anything else in the activity that requests the same class, and it survives
     * fragment recreation.
     */
    private val viewModelLazy = createViewModelLazy(
        MissionListFragmentViewModel::class,
        { requireActivity().viewModelStore },
        { requireActivity().defaultViewModelCreationExtras },
        { requireActivity().defaultViewModelProviderFactory }
    )
    internal val viewModel by viewModelLazy
    private val adapter = MissionListAdapter()
    /**
     * Assigned in onCreateView, so reading it before then throws.
     */
    private lateinit var binding: FragmentMissionListBinding

    /**
     * Each of the three show methods leaves exactly one of the list, empty panel and error panel
     * visible, so a state change never shows two at once.
     */
    private fun showError() {
        binding.recyclerView.gone()
        binding.noItemContainer.gone()
        binding.errorContainer.visible()
    }

    private fun showEmpty() {
        binding.recyclerView.gone()
        binding.noItemContainer.visible()
        binding.errorContainer.gone()
    }

    private fun showContent() {
        binding.recyclerView.visible()
        binding.noItemContainer.gone()
        binding.errorContainer.gone()
    }

    /**
     * Does nothing when the fragment is detached, when no MissionNavigator is registered, or when
     * it yields no intent.
     */
    fun openUnclaimedMissions() {
        context?.let {
            viewModel.navigatorFactory.get(MissionNavigator::class.java)
                ?.createMissionUnclaimedIntent(it)?.let { intent ->
                    it.startActivity(intent)
                }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs before onResume, so the navigator parameters are in place before the first load.
        viewModel.restoreNavigatorParam(activity?.intent?.extras)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentMissionListBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        getParentActivity<AppCompatActivity>()?.let {
            // Reloads on every resume, including the return from the unclaimed missions screen.
            viewModel.loadMissions(activity = it, refreshSDKStatus = false)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        getParentActivity<AppCompatActivity>()?.let {
            it.setSupportActionBar(binding.toolbar)
        }

        // Only unclaimed-mission rows react to taps, and other item types are ignored.
        adapter.itemClickListener = object : BaseAdapter.ItemClickListener<MissionListItem> {
            override fun onItemClick(item: MissionListItem) {
                if (item is MissionListItem.UnclaimedMissionItem) {
                    openUnclaimedMissions()
                }
            }
        }

        // A manual reload is sent with refreshSDKStatus = false, unlike the reconnect path below.
        binding.reloadButton.onClick {
            getParentActivity<AppCompatActivity>()?.let {
                viewModel.loadMissions(activity = it, refreshSDKStatus = false)
            }
        }

        binding.recyclerView.run {
            layoutManager = LinearLayoutManager(context)
            adapter = this@MissionListFragment.adapter
        }
        binding.unclaimedMissionInfo.run {
            message.setText(R.string.mission_list_complete_mission_available)
            onClick {
                openUnclaimedMissions()
            }
        }

        // Progress bar visibility follows the loading flag alone, independent of which panel the
        // UI state selects.
        viewModel.loadingLiveData.observe(viewLifecycleOwner) { load ->
            binding.progress.visibleElseGone(load)
        }

        viewModel.uiStateLiveData.observe(viewLifecycleOwner) { state ->
            when (state) {
                MissionListFragmentViewModel.LoadState.Error -> {
                    showError()
                }
                MissionListFragmentViewModel.LoadState.NoItem -> showEmpty()
                MissionListFragmentViewModel.LoadState.Success -> showContent()
            }
        }

        // The unclaimed-missions banner follows this flag on its own, so it can show on top of
        // whichever panel is visible.
        viewModel.hasMissionsLiveData.observe(viewLifecycleOwner) { hasMissions ->
            binding.unclaimedMissionInfo.visibleElseGone(hasMissions)
        }

        // A null list is skipped, so the adapter keeps its previous items.
        viewModel.missionItemsLiveData.observe(viewLifecycleOwner) { items ->
            items?.let { adapter.setItems(it) }
        }

        // Reload when the connection comes back and nothing has been shown yet
        viewModel.networkConnectedLiveData?.observe(viewLifecycleOwner) { connected ->
            if (connected == true &&
                adapter.getItemCountForDataOnly() == 0 &&
                isResumed
            ) {
                getParentActivity<AppCompatActivity>()?.let {
                    // This is the only call with refreshSDKStatus = true. An empty adapter and a
                    // resumed fragment are required, so shown data is never reloaded and hidden
                    // screens wait for onResume.
                    viewModel.loadMissions(activity = it, refreshSDKStatus = true)
                }
            }
        }
    }
}
