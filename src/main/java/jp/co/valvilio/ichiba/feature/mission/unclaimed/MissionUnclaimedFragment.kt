/*
 * Shows the list of unclaimed missions and switches between list, empty and error views based on
 * the view model's UI state, with a separate progress indicator. The view model is shared with the
 * host activity and receives that activity when loading or claiming. Loads run on every resume, on
 * the reload button, and when the network reconnects while the list holds no data.
 */
package jp.co.valvilio.ichiba.feature.mission.unclaimed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import dagger.hilt.android.AndroidEntryPoint
import jp.co.valvilio.android.R
import jp.co.valvilio.lib.ui.recyclerview.adapter.BaseAdapter
import jp.co.valvilio.lib.ui.view.extensions.gone
import jp.co.valvilio.lib.ui.view.extensions.onClick
import jp.co.valvilio.lib.ui.view.extensions.visible
import jp.co.valvilio.lib.ui.view.extensions.visibleElseGone
import unnamed.MissionItem
import unnamed.MissionItemAdapter
import unnamed.MissionUnclaimedBinding

@AndroidEntryPoint
class MissionUnclaimedFragment : Hilt_MissionUnclaimedFragment() {
    /**
     * Assigned in onCreateView, so it must not be read before the view exists.
     */
    lateinit var binding: MissionUnclaimedBinding

    /**
     * Scoped to the host activity, so the same instance survives recreation of this fragment's
     * view.
     */
    private val viewModel by activityViewModels<MissionUnclaimedFragmentViewModel>()

    private val adapter = MissionItemAdapter()

    /**
     * showError, showEmpty and showList each leave exactly one of the three containers visible,
     * while the progress view is driven separately by the loading observer.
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

    private fun showList() {
        binding.recyclerView.visible()
        binding.noItemContainer.gone()
        binding.errorContainer.gone()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = MissionUnclaimedBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onResume() {
        super.onResume()

        // Refetches on every resume without refreshing SDK status, and skips the load when no
        // AppCompatActivity is returned.
        getParentActivity<AppCompatActivity>()?.let { activity ->
            viewModel.loadUnclaimedMissions(activity, refreshSDKStatus = false)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        getParentActivity<AppCompatActivity>()?.let { activity ->
            activity.setSupportActionBar(binding.toolbar)
        }

        adapter.itemClickListener = object : BaseAdapter.ItemClickListener<MissionItem> {
            override fun onItemClick(item: MissionItem) {
                // The claim needs the activity, but tracking is sent even when no activity is
                // available.
                val data = item.data
                getParentActivity<AppCompatActivity>()?.let { activity ->
                    viewModel.claimMission(activity, data)
                }
                viewModel.sendClaimTracking(data)
            }
        }

        binding.infoButton.onClick {
            // The dialog's OK button only dismisses it, and disclaimer tracking is sent each time
            // the dialog is shown.
            context?.let { ctx ->
                AlertDialog.Builder(ctx, R.style.Theme_Ichiba_AlertDialog_Mission_Disclaimer).setTitle(R.string.mission_unclaimed_disclaimer_title).setMessage(R.string.mission_unclaimed_disclaimer_message).setPositiveButton(R.string.ok) { _, _ ->
                }.show()
                viewModel.sendDisclaimerTracking()
            }
        }

        binding.recyclerView.layoutManager = LinearLayoutManager(binding.recyclerView.context)
        binding.recyclerView.adapter = adapter

        binding.reloadButton.onClick {
            getParentActivity<AppCompatActivity>()?.let { activity ->
                viewModel.loadUnclaimedMissions(activity, refreshSDKStatus = false)
            }
        }

        viewModel.loading.observe(viewLifecycleOwner) { isLoading ->
            binding.progress.visibleElseGone(isLoading)
        }

        // Any state other than these three leaves the current visibility unchanged.
        viewModel.uiState.observe(viewLifecycleOwner) { state ->
            when {
                state == MissionUnclaimedFragmentViewModel.UiState.ErrorState -> {
                    showError()
                }
                state == MissionUnclaimedFragmentViewModel.UiState.NoItemState -> {
                    showEmpty()
                }
                state == MissionUnclaimedFragmentViewModel.UiState.SuccessState -> {
                    showList()
                }
            }
        }

        // A null list is ignored, so the adapter keeps whatever it already shows.
        viewModel.missions.observe(viewLifecycleOwner) { missions ->
            missions?.let { adapter.setItems(it) }
        }

        // The returned LiveData may be null, in which case no reconnect handling is set up.
        viewModel.observeNetworkConnected()?.observe(viewLifecycleOwner) { isConnected ->
            if (isConnected == true && adapter.getItemCountForDataOnly() == 0 && isResumed) {
                getParentActivity<AppCompatActivity>()?.let { activity ->
                    viewModel.loadUnclaimedMissions(activity, refreshSDKStatus = true)
                }
            }
        }
    }
}
