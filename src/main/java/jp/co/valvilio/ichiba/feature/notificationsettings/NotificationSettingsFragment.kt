/*
 * Drives a notification settings screen whose state lives in a view model shared with the host
 * activity. On create, the launch extras are passed to the view model. onViewCreated wires the
 * list's check toggles and the buttons back to that view model, and swaps the loading, error and
 * data containers as the view state changes. Push settings load on resume and when the network
 * returns, but only while the adapter has no items. When notifications are off, a reminder
 * replaces the settings list; its button either asks for the runtime permission or opens the
 * system settings.
 */
package jp.co.valvilio.ichiba.feature.notificationsettings

import android.Manifest
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import jp.co.valvilio.ichiba.feature.notificationsettings.NotificationSettingsFragmentViewModel.ViewState
import jp.co.valvilio.ichiba.feature.notificationsettings.recyclerview.NotificationSettingsAdapterItem
import jp.co.valvilio.ichiba.common.SystemSettings
import jp.co.valvilio.lib.ui.recyclerview.adapter.BaseAdapter
import jp.co.valvilio.lib.ui.view.extensions.onClick
import unnamed.NotificationSettingsAdapter
import unnamed.NotificationSettingsBinding

class NotificationSettingsFragment : Hilt_NotificationSettingsFragment() {

    private lateinit var binding: NotificationSettingsBinding

    // Shared with the hosting activity
    private val viewModel by activityViewModels<NotificationSettingsFragmentViewModel>()

    private val adapter: NotificationSettingsAdapter = NotificationSettingsAdapter()

    /**
     * This is a field initializer because AndroidX requires result launchers to be registered
     * before the fragment is created.
     */
    private val permissionLauncher: ActivityResultLauncher<String> = registerForActivityResult(ActivityResultContracts.RequestPermission()) {
        onPermissionResult()
    }

    // The permission result itself is not used
    private fun onPermissionResult() {
        // Marking the permission as decided makes later taps on the accept button open the system
        // settings instead of asking again.
        viewModel.setOsPushPermissionUndecided(false)
    }

    /**
     * Shows only the error container; the view state observer calls this for ViewState.Error.
     */
    private fun showContent() {
        binding.loadingContainer.visibility = View.GONE
        binding.errorContainer.visibility = View.VISIBLE
        binding.dataContainer.visibility = View.GONE
    }

    private fun showProgress() {
        binding.loadingContainer.visibility = View.VISIBLE
        binding.errorContainer.visibility = View.GONE
        binding.dataContainer.visibility = View.GONE
    }

    /**
     * Shows only the data container; the view state observer calls this for ViewState.Success.
     */
    private fun showEmpty() {
        binding.loadingContainer.visibility = View.GONE
        binding.errorContainer.visibility = View.GONE
        binding.dataContainer.visibility = View.VISIBLE
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel.readNavigatorParam(activity?.intent?.extras)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = NotificationSettingsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        viewModel.refreshNotificationsEnabled()
        // Skipping the load when items are present keeps returning to the screen from refetching a
        // list already shown, while the enabled flag is still rechecked every time.
        if (adapter.isEmpty()) viewModel.loadPushSettings()
        viewModel.trackConfigPageView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        adapter.itemCheckedChangeListener = object : BaseAdapter.ItemCheckedChangeListener<NotificationSettingsAdapterItem> {
            override fun onItemCheckChanged(item: NotificationSettingsAdapterItem, isChecked: Boolean) {
                viewModel.toggleItem(item, isChecked)
            }
        }

        // The activity is finished only when onBackPressed() returns false.
        binding.backButton.onClick { if (!onBackPressed()) activity?.finish() }
        binding.notificationSettingsOsPushPermissionAcceptButton.onClick {
            viewModel.trackOsPermissionAgree()
            // The runtime request is made only on API 33 or later while the permission is
            // undecided. For example, on API 32, or after one request has completed, the tap opens
            // the system notification settings.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU && viewModel.isOsPushPermissionUndecided()) {
                permissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
            } else {
                SystemSettings.openNotificationSettings(context)
            }
        }
        binding.reloadButton.onClick { viewModel.loadPushSettings() }

        binding.recyclerView.adapter = adapter
        binding.recyclerView.layoutManager = LinearLayoutManager(binding.recyclerView.context)

        viewModel.viewState.observe(viewLifecycleOwner) { state ->
            when (state) {
                ViewState.Error -> showContent()
                ViewState.Loading -> showProgress()
                ViewState.Success -> showEmpty()
            }
        }

        viewModel.items.observe(viewLifecycleOwner) { items ->
            items?.also { adapter.setItems(it) }
        }

        viewModel.cartBadgeCount()?.observe(viewLifecycleOwner) { count ->
            binding.cartButton.setCount(count)
        }

        // Requiring isResumed stops a paused fragment from loading in the background. The onResume
        // check covers that case once the fragment is back in front.
        viewModel.networkConnected()?.observe(viewLifecycleOwner) { resumed ->
            if (resumed == true && adapter.isEmpty() && isResumed) {
                viewModel.loadPushSettings()
            }
        }

        viewModel.notificationsEnabled.observe(viewLifecycleOwner) {
            // A true value shows the settings list; false shows the OS permission reminder
            // instead.
            if (it!!) {
                binding.notificationSettingsContainer.visibility = View.VISIBLE
                binding.osPermissionReminderContainer.visibility = View.GONE
            } else {
                binding.notificationSettingsContainer.visibility = View.GONE
                binding.osPermissionReminderContainer.visibility = View.VISIBLE
            }
        }
    }
}
