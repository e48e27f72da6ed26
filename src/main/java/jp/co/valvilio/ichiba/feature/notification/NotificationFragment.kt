/*
 * Shows a sectioned feed of campaigns, notifications and push notifications, with an optional
 * reminder banner on top that asks the user to turn notifications on at OS or app level. The
 * fragment gets its data and banner decisions from a view model scoped to the activity, and
 * observes its LiveData streams in onViewCreated. Both banner layouts are built once in
 * onCreateView and later attached as the adapter header, depending on the banner state. onResume
 * and onPause start and stop the view model's refresh timer as a pair. A navigator param read from
 * the activity intent in onCreate is later used to scroll to a matching notification once items
 * arrive.
 */
package jp.co.valvilio.ichiba.feature.notification

import android.Manifest
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import dagger.hilt.android.AndroidEntryPoint
import jp.co.valvilio.ichiba.framework.navigation.navigator.NotificationSettingsNavigator
import jp.co.valvilio.ichiba.framework.navigation.navigator.NotificationSettingsNavigatorParam
import jp.co.valvilio.lib.extensions.awaitWithTimeout
import jp.co.valvilio.lib.extensions.isResolvable
import jp.co.valvilio.ichiba.common.SystemSettings
import jp.co.valvilio.lib.ui.recyclerview.adapter.BaseAdapter
import jp.co.valvilio.lib.ui.view.extensions.onClick
import kotlinx.coroutines.launch
import unnamed.NotificationAppBannerBinding
import unnamed.NotificationFragmentBinding
import unnamed.NotificationIntentResolver
import unnamed.NotificationOsBannerBinding
import unnamed.NotificationSectionItem
import unnamed.PushNotificationIntents
import unnamed.SectionFeedAdapter

@AndroidEntryPoint
internal class NotificationFragment : Hilt_NotificationFragment() {

    /**
     * Scoped to the host activity, so the same instance outlives this fragment's view and is
     * shared with anything else in that activity asking for it.
     */
    private val viewModel: NotificationFragmentViewModel by activityViewModels()

    private lateinit var binding: NotificationFragmentBinding
    /**
     * Both banner bindings are assigned in onCreateView; the banner-state observer in
     * onViewCreated reads them, so they must be set before that observer runs.
     */
    private lateinit var notificationReminderOsLevelBannerBinding: NotificationOsBannerBinding
    private lateinit var notificationReminderAppLevelBannerBinding: NotificationAppBannerBinding

    /**
     * Held by the fragment rather than the view, so items and header stay with the fragment;
     * onViewCreated attaches it to each new RecyclerView.
     */
    private val adapter = SectionFeedAdapter()

    /**
     * Registered as a property initializer because the launcher must be registered before the
     * fragment is started. The callback ignores isGranted and only clears the undecided flag, so a
     * grant and a denial are handled alike.
     */
    private val permissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestPermission(),
    ) { isGranted: Boolean ->
        viewModel.setPushPermissionUndecided(false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Extras may be null when there is no activity or intent; the null is passed on as is.
        viewModel.loadNavigatorParam(activity?.intent?.extras)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Banners are inflated with attachToRoot false, so they start detached and can be handed
        // to the adapter as a header view later.
        binding = NotificationFragmentBinding.inflate(inflater, container, false).also {

            val osLevelBannerLayout = NotificationOsBannerBinding.inflate(
                inflater,
                container,
                false,
            ).apply {
                pushNotificationBannerCloseBtn.onClick {
                    viewModel.trackClose()
                    viewModel.closeReminderBanner()
                }
                pushNotificationBannerActionBtn.onClick {
                    // The runtime permission dialog is only used on Android 13 or later while the
                    // permission is still undecided. For example, on Android 12, or on 13 after a
                    // denial, the tap opens the system notification settings instead.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU &&
                        viewModel.isPushPermissionUndecided()
                    ) {
                        permissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
                        viewModel.trackOpenDialog()
                    } else {
                        SystemSettings.openNotificationSettings(pushNotificationBannerActionBtn.context)
                        viewModel.trackOpenOsSetting()
                    }
                }
            }
            notificationReminderOsLevelBannerBinding = osLevelBannerLayout

            val appLevelBannerLayout = NotificationAppBannerBinding.inflate(
                inflater,
                container,
                false,
            ).apply {
                pushNotificationBannerCloseBtn.onClick {
                    viewModel.trackClose()
                    viewModel.closeReminderBanner()
                }
                pushNotificationBannerActionBtn.onClick {
                    viewModel.trackOpenAppSettings()
                    // The factory may return no navigator, or the navigator no intent; then
                    // nothing is launched, but the banner is still closed below.
                    val navigator = viewModel.getNavigatorFactory().get(NotificationSettingsNavigator::class.java)
                    if (navigator != null) {
                        navigator.createIntent(
                            pushNotificationBannerActionBtn.context,
                            NotificationSettingsNavigatorParam(
                                NotificationSettingsNavigatorParam.EntryPoint.Default,
                            ),
                        )?.let { intent ->
                            pushNotificationBannerActionBtn.context.startActivity(intent)
                        }
                    }
                    // Runs whether or not an activity was started.
                    viewModel.closeReminderBanner()
                }
            }
            notificationReminderAppLevelBannerBinding = appLevelBannerLayout
        }

        return binding.root
    }

    override fun onPause() {
        super.onPause()
        viewModel.stopRefreshTimer()
    }

    override fun onResume() {
        super.onResume()
        // Re-evaluated on each resume, so a permission change made in system settings or the
        // settings screen shows up when the user returns.
        viewModel.refreshBanner()
        viewModel.startRefreshTimer()
        viewModel.trackReferrerOnEntry()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Only sets the toolbar as action bar when the lookup returns an AppCompatActivity; a null
        // result skips it.
        getParentActivity<AppCompatActivity>()?.setSupportActionBar(binding.toolbar)

        adapter.itemClickListener = 
            object : BaseAdapter.ItemClickListener<NotificationSectionItem> {
                override fun onItemClick(item: NotificationSectionItem) {
                    when (item) {
                        is NotificationSectionItem.CampaignItem -> {
                            // The item's current adapter position is passed with the click.
                            viewModel.onCampaignClicked(item, adapter.indexOf(item, true))
                        }
                        is NotificationSectionItem.NotificationItem -> {
                            val adapterPosition = adapter.indexOf(item, true)
                            viewModel.onNotificationClicked(item, adapterPosition)
                            // Skipped when the fragment has no context, for example after it has
                            // been detached.
                            context?.let {
                                NotificationIntentResolver.resolve(
                                    it,
                                    viewModel.getNavigatorFactory(),
                                    item.notification,
                                    adapterPosition,
                                )?.let { intent ->
                                    if (intent.isResolvable(it)) {
                                        // Click tracking is sent only once the intent is known to
                                        // resolve to an activity, immediately before it is
                                        // started.
                                        viewModel.sendClickTracking(item.notification)
                                        it.startActivity(intent)
                                    }
                                }
                            }
                        }
                        is NotificationSectionItem.PushItem -> {
                            viewModel.onPushNotificationClicked(item, adapter.indexOf(item, true))
                            context?.let {
                                // isOutOfApp is false because the tap comes from inside the app's
                                // own list; unlike notification items, no click tracking is sent
                                // here.
                                PushNotificationIntents.resolveIntent(
                                    it,
                                    viewModel.getNavigatorFactory(),
                                    item.pushNotification,
                                    isOutOfApp = false,
                                )?.let { intent ->
                                    if (intent.isResolvable(it)) {
                                        it.startActivity(intent)
                                    }
                                }
                            }
                        }
                    }
                }
            }

        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(context)
            // Qualified with this@NotificationFragment because inside apply a bare adapter would
            // refer to the RecyclerView's own property.
            adapter = this@NotificationFragment.adapter
        }
        // Error and Maintenance both hide the list and the empty view; NoItem shows both; Success
        // shows the list and hides the empty view.
        viewModel.getViewStateLiveData().observe(viewLifecycleOwner) { viewState ->
            when (viewState) {
                NotificationFragmentViewModel.ViewState.Error -> {
                    hideBothViews()
                }
                NotificationFragmentViewModel.ViewState.Maintenance -> {
                    hideAllContent()
                }
                NotificationFragmentViewModel.ViewState.NoItem -> {
                    showBothViews()
                }
                NotificationFragmentViewModel.ViewState.Success -> {
                    showListOnly()
                }
            }
        }
        // A view can have only one parent, so each banner root is first removed from wherever it
        // was attached before one is set as header again; re-adding an attached view would throw.
        viewModel.getBannerStateLiveData().observe(viewLifecycleOwner) { bannerState ->
            (notificationReminderAppLevelBannerBinding.root.parent as? ViewGroup)
                ?.removeView(notificationReminderAppLevelBannerBinding.root)
            (notificationReminderOsLevelBannerBinding.root.parent as? ViewGroup)
                ?.removeView(notificationReminderOsLevelBannerBinding.root)
            // Three states are checked; any other value leaves the earlier header in place.
            if (bannerState == NotificationFragmentViewModel.BannerState.DoNotShowBanner) {
                adapter.setHeaderView(null)
            } else if (bannerState == NotificationFragmentViewModel.BannerState.NoSystemPermission) {
                // Appearance is tracked on every emission of this state, not only the first.
                viewModel.trackAppear()
                adapter.setHeaderView(notificationReminderOsLevelBannerBinding.root)
                // Uses the same condition as the action button's click handler, so the label and
                // description match what the tap will do.
                notificationReminderOsLevelBannerBinding.pushNotificationBannerActionBtn.text = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU &&
                    viewModel.isPushPermissionUndecided()
                ) {
                    getString(R.string.push_notification_banner_action_button_system_level_above_android_13)
                } else {
                    getString(R.string.push_notification_banner_action_button_system_level)
                }
                notificationReminderOsLevelBannerBinding.pushNotificationBannerDescription.text = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU &&
                    viewModel.isPushPermissionUndecided()
                ) {
                    getString(R.string.push_notification_banner_description_os_push_permission_is_undecided)
                } else {
                    getString(R.string.push_notification_banner_sub_description)
                }
            } else if (bannerState == NotificationFragmentViewModel.BannerState.NoAppLevelPermission) {
                viewModel.trackAppear()
                adapter.setHeaderView(notificationReminderAppLevelBannerBinding.root)
            }
        }

        viewModel.getNotificationItemsLiveData().observe(viewLifecycleOwner) { sections ->
            lifecycleScope.launch {
                // Waits on the view model's init deferred, with a 5000 ms limit, before any items
                // are shown. The coroutine runs in the fragment's lifecycle scope, not the view's.
                viewModel.getInitDeferred().awaitWithTimeout(5000L)
                // Null sections clear the list and end here, so no scroll to the navigator target
                // happens.
                val items = sections ?: run {
                    adapter.setItems(mutableListOf())
                    return@launch
                }
                adapter.setItems(items)
                viewModel.getNavigatorParam()?.let { param ->
                    binding.recyclerView.post {
                        // Takes the first matching item in each section, matching by
                        // notificationId for push items and by id for notification items, then
                        // keeps the one from the last section. If sections A and B both hold a
                        // match, B's item is the target.
                        val target = adapter.items
                            .mapNotNull { section ->
                                section.items.firstOrNull {
                                    (it is NotificationSectionItem.PushItem && it.pushNotification.notificationId == param.notificationId) ||
                                        (it is NotificationSectionItem.NotificationItem && it.notification.id == param.notificationId)
                                }
                            }
                            .lastOrNull()
                        // An offset of 0 places the target at the top of the list.
                        if (target != null) {
                            (binding.recyclerView.layoutManager as? LinearLayoutManager)
                                ?.scrollToPositionWithOffset(adapter.indexOf(target), 0)
                        }
                    }
                }
            }
        }

        // networkConnected may be null, in which case nothing is observed. A refresh only happens
        // on a true value while the adapter is empty and the fragment is resumed, so a list with
        // content is not reloaded.
        viewModel.networkConnected?.observe(viewLifecycleOwner) { isConnected ->
            if (isConnected == true && adapter.isEmpty() && isResumed) {
                viewModel.refreshNotifications()
                viewModel.refreshBanner()
            }
        }
    }

    /**
     * Only the list is visible; used for Success.
     */
    private fun showListOnly() {
        binding.recyclerView.visibility = View.VISIBLE
        binding.emptyView.visibility = View.GONE
    }

    private fun hideAllContent() {
        binding.recyclerView.visibility = View.GONE
        binding.emptyView.visibility = View.GONE
    }

    private fun hideBothViews() {
        binding.recyclerView.visibility = View.GONE
        binding.emptyView.visibility = View.GONE
    }

    private fun showBothViews() {
        binding.recyclerView.visibility = View.VISIBLE
        binding.emptyView.visibility = View.VISIBLE
    }

    companion object
}
