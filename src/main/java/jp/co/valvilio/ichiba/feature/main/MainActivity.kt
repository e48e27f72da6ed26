/*
 * Hosts the app's bottom-navigation tabs in a swipe-locked ViewPager and routes deep links,
 * notification intents and deferred dynamic links either to a tab or out to another activity.
 * onCreate wires the pager, the cart badge and the view model's LiveData, then either hands a
 * deep-link intent to the view model or builds the tabs with no destination. Link routing runs
 * handleNaviDeepLink, then navigateToNode, then setupTabsAndNavigate, then navigateTo, which hands
 * the Node and Payload to the first tab that accepts them. The tabs are built at most once, on the
 * first setupTabsAndNavigate call that finds an empty adapter. Startup dialogs wait until the
 * session manager reports the session ready.
 */
package jp.co.valvilio.ichiba.feature.main

import android.Manifest
import android.annotation.SuppressLint
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.view.MenuItem
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.lifecycleScope
import androidx.viewpager.widget.ViewPager
import com.google.android.gms.tasks.Task
import com.google.android.material.navigation.NavigationBarView
import dagger.hilt.android.AndroidEntryPoint
import jp.co.valvilio.ichiba.framework.authentication.SessionReapContract
import jp.co.valvilio.ichiba.framework.deeplink.NaviDeepLink
import jp.co.valvilio.ichiba.framework.deeplink.NaviDeepLinkable
import jp.co.valvilio.ichiba.framework.deeplink.navigation.Navigable
import jp.co.valvilio.ichiba.framework.deeplink.navigation.Node
import jp.co.valvilio.ichiba.framework.deeplink.navigation.Payload
import jp.co.valvilio.ichiba.framework.notification.permission.helper.SystemPermissionTutorialHelper
import jp.co.valvilio.ichiba.framework.state.StartingDialogState
import jp.co.valvilio.ichiba.framework.ui.activity.CoreActivity
import jp.co.valvilio.ichiba.framework.ui.alertdialog.AlertDialog
import jp.co.valvilio.ichiba.framework.ui.fragment.CoreFragment
import jp.co.valvilio.ichiba.framework.ui.fragment.SelectableFragment
import jp.co.valvilio.ichiba.framework.ui.menuitem.MenuInfoBundle
import jp.co.valvilio.ichiba.framework.ui.menuitem.MenuInfoHolder
import jp.co.valvilio.lib.extensions.isResolvable
import jp.co.valvilio.lib.util.AndroidUtil
import jp.co.valvilio.lib.util.DeviceUtil
import kotlinx.coroutines.launch
import unnamed.BottomNavPagerAdapter
import unnamed.DynamicLinkData
import unnamed.IntentHandler
import unnamed.MainBinding
import unnamed.R

/**
 * Acts as a Navigable router: navigateTo scans the tab fragments in order and forwards each
 * destination to the first one that accepts it.
 */
@AndroidEntryPoint
class MainActivity : Hilt_MainActivity(), Navigable, NaviDeepLinkable, SessionReapContract {

    /**
     * Registered in onCreate, which is before the push-permission dialog can call launch on it.
     */
    private lateinit var requestPermissionLauncher: ActivityResultLauncher<String>

    private val binding by lazy { MainBinding.inflate(layoutInflater) }

    private val viewModel: MainActivityViewModel by viewModels()

    /**
     * Lazy because the view model and the fragment manager are only used once the activity exists;
     * setupTabsAndNavigate reads a count of zero as not yet populated.
     */
    private val pagerAdapter: BottomNavPagerAdapter by lazy {
        BottomNavPagerAdapter(supportFragmentManager, viewModel.getNavigatorFactory())
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        // The grant result is ignored: whatever the user answers, the permission is marked as no
        // longer undecided.
        requestPermissionLauncher = registerForActivityResult(ActivityResultContracts.RequestPermission()) {
            viewModel.setPushPermissionUndecided(false)
        }

        // Returns early when a deferred deep link already exists; see setupDynamicLinks for the
        // order of its checks.
        setupDynamicLinks()

        viewModel.saveAppVersion()
        // The Boolean result is ignored here, while onNewIntent uses the same call to decide
        // whether the current tab is notified.
        viewModel.handleSystemNotification(this, intent)

        binding.viewPager.run {
            // With swiping locked, pages change only through the bottom navigation or through code
            // that sets currentItem.
            setSwipeLocked(true)
            adapter = pagerAdapter
            addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                override fun onPageScrolled(
                    position: Int,
                    positionOffset: Float,
                    positionOffsetPixels: Int
                ) {
                    // Any scroll hides the soft keyboard, including one started by a programmatic
                    // setCurrentItem.
                    DeviceUtil.hideKeyboard(this@MainActivity)
                }

                override fun onPageSelected(position: Int) {
                    // Keeps getFragment from being asked for an index past the adapter, such as
                    // currentItem 0 while the tabs are not yet built and count is 0.
                    if (pagerAdapter.count <= binding.viewPager.currentItem) {
                        return
                    }
                    val fragment = pagerAdapter.getFragment(binding.viewPager.currentItem)
                    if (fragment is SelectableFragment) {
                        fragment.onFragmentSelected()
                    }
                }

                override fun onPageScrollStateChanged(state: Int) {}
            })
        }

        // getCartBadgeCount may return null, and then no badge observer is attached.
        viewModel.getCartBadgeCount()?.observe(this) { count ->
            binding.bottomNav.run {
                val badge = getBadge(R.id.bottom_nav_cart)
                // A null count counts as 0, so the badge is created for any count that is not
                // negative. For example, 5 shows a visible "5", 0 creates the badge but hides it,
                // and -1 with no existing badge does nothing.
                if (badge != null || (count ?: 0) >= 0) {
                    getOrCreateBadge(R.id.bottom_nav_cart).run {
                        setNumber(count ?: 0)
                        setVisible((count ?: 0) > 0)
                        // With the Material badge, a max character count of 3 shows counts above
                        // 99 as "99+".
                        setMaxCharacterCount(3)
                        setBackgroundColor(ResourcesCompat.getColor(resources, R.color.rakuten_red, null))
                        setBadgeTextColor(Color.WHITE)
                    }
                }
            }
        }

        viewModel.naviDeepLinkLiveData.observe(this) { naviDeepLink ->
            handleNaviDeepLink(naviDeepLink)
        }

        // Only a true emission finishes the activity; false is ignored.
        viewModel.finishAfterHandleLiveData.observe(this) {
            if (it) finish()
        }

        // On a cold start, a deep link is handled with finishAfterHandle = true. Any other launch
        // builds the tabs without a destination.
        if (viewModel.isDeepLinkIntent(this, intent)) {
            viewModel.handleDeepLink(this, intent, referrer, finishAfterHandle = true)
        } else {
            setupTabsAndNavigate()
        }

        // The starting dialogs wait until the session is ready, so the login state they receive is
        // settled.
        lifecycleScope.launch {
            val sessionManager = viewModel.getSessionManager()
            sessionManager.onSessionReady {
                showStartingDialogs(sessionManager.isLoggedIn())
            }
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)

        // Replaces the stored intent so that later reads of intent, such as in
        // listenPendingDynamicLinks, see the new one.
        setIntent(intent)
        when {
            viewModel.isDeepLinkIntent(this, intent) -> {
                viewModel.handleDeepLink(this, intent, referrer, finishAfterHandle = false)
                // The current tab is asked to process on resume only when isTopDeepLink is true
                // for this intent.
                onNaviDeepLinkHandled(viewModel.isTopDeepLink(this, intent))
            }
            // A notification intent notifies the current tab with the default argument. An intent
            // that matches neither branch is ignored.
            viewModel.handleSystemNotification(this, intent) -> onNaviDeepLinkHandled()
        }
    }

    /**
     * super is never called, so back never finishes the activity directly; leaving always goes
     * through the confirmation dialog.
     */
    @SuppressLint("MissingSuperCall")
    override fun handleOnBackPressed() {
        // Back is offered first to the current tab's CoreFragment.onBackPressed, then used to
        // return to the first tab, and only then leads to the exit dialog.
        val callbackResult = if (pagerAdapter.count > binding.viewPager.currentItem) {
            val fragment = pagerAdapter.getFragment(binding.viewPager.currentItem)
            if (fragment is CoreFragment) {
                fragment.onBackPressed()
            } else {
                false
            }
        } else {
            false
        }
        val backResult = if (callbackResult) {
            true
        } else if (binding.viewPager.currentItem != 0) {
            binding.bottomNav.run {
                // The bottom nav selection and the pager are both moved to index 0 so they stay in
                // step.
                selectedItemId = menu.getItem(0).itemId
            }
            binding.viewPager.currentItem = 0
            true
        } else {
            false
        }

        if (!backResult) {
            // Reached only on the first tab when the fragment did not consume back. Cancel only
            // dismisses, and OK removes the task.
            AlertDialog.Builder(this, R.style.Theme_Ichiba_AlertDialog_Confirmation)
                .setMessage(R.string.confirm_exit_dialog_title)
                .setNegativeButton(R.string.cancel) { di, which ->
                    onExitCancelled(di, which)
                }
                .setPositiveButton(R.string.ok) { di, which ->
                    onExitConfirmed(di, which)
                }
                .show()
        }
    }

    override fun onStop() {
        super.onStop()
        // Runs on every stop, but setupDynamicLinks runs only in onCreate, so this class does not
        // register the listener again after a restart.
        viewModel.unregisterDeferredListener()
    }

    override fun onNaviDeepLinkHandled(shouldProcessOnResume: Boolean) {
        // Only the tab currently shown is notified; the other tabs are not.
        val fragment = pagerAdapter.getFragment(binding.viewPager.currentItem)
        if (fragment is NaviDeepLinkable) {
            fragment.onNaviDeepLinkHandled(shouldProcessOnResume)
        }
    }

    /**
     * A membership check over a fixed list. For example, Node.Cart returns true and Node.WebView
     * returns false.
     */
    override fun canNavigateTo(destination: Node): Boolean =
        listOf(
            Node.Home,
            Node.Top,
            Node.BrowsingHistory,
            Node.BrowsingHistoryItem,
            Node.BrowsingHistoryShop,
            Node.ItemRanking,
            Node.ItemRankingDaily,
            Node.ItemRankingWeekly,
            Node.ItemRankingRealtime,
            Node.PurchaseHistory,
            Node.SearchMain,
            Node.Cart,
            Node.Bookmark,
            Node.BookmarkItem,
            Node.BookmarkShop,
            Node.Others
        ).contains(destination)

    override fun navigateTo(destination: Node, payload: Payload?) {
        // The view model gets the payload before any tab is checked, even when no tab accepts the
        // destination.
        viewModel.handlePayload(payload)
        // The first tab whose canNavigateTo is true wins, and the pager and bottom nav switch to
        // it. When no tab matches, the visible tab does not change.
        repeat(pagerAdapter.count) { index ->
            val fragment = pagerAdapter.getFragment(index)
            if (fragment is Navigable && fragment.canNavigateTo(destination)) {
                fragment.navigateTo(destination, payload)
                binding.viewPager.currentItem = index
                binding.bottomNav.run {
                    // Uses the tab index as the menu index, which holds because
                    // setupTabsAndNavigate adds one holder per menu item in menu order.
                    selectedItemId = menu.getItem(index).itemId
                }
                return
            }
        }
    }

    private fun listenPendingDynamicLinks(onPendingDynamicLinkDataReceived: (Uri) -> Unit) {
        // Tying the listener to this activity means the callback is dropped once the activity is
        // destroyed.
        IntentHandler.fromDefault().resolveIntent(intent).addOnCompleteListener(this) { pendingDynamicLinkData ->
            dispatchPendingDynamicLink(onPendingDynamicLinkDataReceived, pendingDynamicLinkData)
        }
    }

    private fun dispatchPendingDynamicLink(
        onPendingDynamicLinkDataReceived: (Uri) -> Unit,
        pendingDynamicLinkData: Task<DynamicLinkData>
    ) {
        // A failed task, or a result with no URI, is dropped without any callback.
        if (!pendingDynamicLinkData.isSuccessful) return
        pendingDynamicLinkData.result?.uri?.let(onPendingDynamicLinkDataReceived)
    }

    private fun startViewIntent(uri: Uri) {
        // When the view model reports that a deep link was already consumed, this URI is dropped.
        if (viewModel.consumeDeepLinkHandled()) return

        with(Intent(Intent.ACTION_VIEW, uri)) {
            // The activity is started only when something can resolve the intent, which avoids
            // ActivityNotFoundException.
            if (isResolvable(application)) {
                startActivity(this)
            }
        }
    }

    private fun setupDynamicLinks() {
        // Deferred deep linking is enabled before the Play Services check, so the flag is true
        // even on devices where the listeners below are never attached.
        if (viewModel.hasDeferredDeepLink()) return

        viewModel.setDeferredDeepLinkEnabled(true)
        if (!AndroidUtil.isGooglePlayServicesAvailable(this)) return

        // The view model's deferred-link observer and the pending dynamic link from the intent
        // both end in startViewIntent.
        viewModel.observeDeferredDeepLink(::startViewIntent)

        listenPendingDynamicLinks { uri ->
            startViewIntent(uri)
            // After the first pending link is opened, the deferred listener is removed.
            viewModel.unregisterDeferredListener()
        }
    }

    private fun navigateToNode(destination: Node, payload: Payload?) {
        // The listed nodes pass index 0, so on first setup the first tab is built with the
        // destination's MenuInfoBundle. Any other node, such as Node.Cart, passes the default -1,
        // so no tab gets a bundle and navigateTo alone does the routing.
        when (destination) {
            Node.Home,
            Node.Top,
            Node.BrowsingHistory,
            Node.BrowsingHistoryItem,
            Node.BrowsingHistoryShop,
            Node.ItemRanking,
            Node.ItemRankingDaily,
            Node.ItemRankingWeekly,
            Node.ItemRankingRealtime,
            Node.PurchaseHistory
            -> setupTabsAndNavigate(index = 0, destination = destination, payload = payload)

            else -> setupTabsAndNavigate(destination = destination, payload = payload)
        }
    }

    private fun handleNaviDeepLink(naviDeepLink: NaviDeepLink) {
        when (naviDeepLink) {
            is NaviDeepLink.Top -> {
                navigateToNode(Node.Top, null)
            }
            is NaviDeepLink.ItemRanking -> {
                val payload = naviDeepLink.createPayload()
                navigateToNode(naviDeepLink.destination, payload)
            }
            is NaviDeepLink.ItemRankingAppLink -> {
                // generate a payload and navigate to the target page
                val payload = naviDeepLink.createPayload()
                // A WebView destination opens outside the tabs, and the payload built above is
                // left unused.
                if (naviDeepLink.destination == Node.WebView) {
                    launchExternalLink(naviDeepLink)
                } else {
                    navigateToNode(naviDeepLink.destination, payload)
                }
            }
            else -> {
                // Every other link kind builds the tabs and then starts an activity only when
                // createIntentFor returns one.
                launchExternalLink(naviDeepLink)
            }
        }
    }

    private fun launchExternalLink(naviDeepLink: NaviDeepLink) {
        // The tabs are built before leaving, so they are present when the user comes back.
        setupTabsAndNavigate()
        createIntentFor(naviDeepLink)?.run { startActivity(this) }
    }

    private fun setupTabsAndNavigate(index: Int = -1, destination: Node? = null, payload: Payload? = null) {
        // Runs only once, while the adapter is empty; later calls skip straight to navigation.
        if (pagerAdapter.count == 0) {
            binding.bottomNav.run {
                labelVisibilityMode = NavigationBarView.LABEL_VISIBILITY_LABELED
                setOnItemSelectedListener { onNavItemSelected(it) }
                setOnItemReselectedListener { onNavItemReselected(it) }
                pagerAdapter.run {
                    val icons = mutableListOf<MenuInfoHolder>()
                    // Adds one holder per menu item, and only the item at the given index carries
                    // a bundle. With index 0 and Node.Top, item 0 gets MenuInfoBundle(Node.Top,
                    // payload?.bundle) and every other item gets null, while index -1 never
                    // matches any item.
                    repeat(menu.size()) { i ->
                        val menuInfoBundle = when {
                            i != index -> null
                            destination != null -> MenuInfoBundle(destination, payload?.bundle)
                            else -> null
                        }
                        val item = menu.getItem(i)
                        icons += MenuInfoHolder(item, menuInfoBundle)
                    }
                    setItems(icons)
                }
                // The offscreen limit equals the tab count, so the pager keeps every page instead
                // of destroying pages while switching tabs.
                binding.viewPager.offscreenPageLimit = pagerAdapter.count
            }
        }
        // This runs even right after the first setup, so the pager and bottom nav still move to
        // the tab that accepts the destination.
        if (destination != null) {
            navigateTo(destination, payload)
        }
    }

    /**
     * The listed link kinds build their intent through the navigator factory. ItemScreen also sets
     * the link's uri as the intent data, and any other kind returns null, so launchExternalLink
     * starts nothing.
     */
    private fun createIntentFor(naviDeepLink: NaviDeepLink): Intent? = when {
        naviDeepLink is NaviDeepLink.ItemRankingAppLink ||
            naviDeepLink is NaviDeepLink.Login ||
            naviDeepLink is NaviDeepLink.Shop ||
            naviDeepLink is NaviDeepLink.SearchResult ||
            naviDeepLink is NaviDeepLink.Mail ||
            naviDeepLink is NaviDeepLink.WebView ||
            naviDeepLink is NaviDeepLink.SokuhaiMiniApp ||
            naviDeepLink is NaviDeepLink.Category ||
            naviDeepLink is NaviDeepLink.Contents ||
            naviDeepLink is NaviDeepLink.NotificationSettings ->
            naviDeepLink.createIntent(this, viewModel.getNavigatorFactory())
        naviDeepLink is NaviDeepLink.ItemScreen -> {
            naviDeepLink.createIntent(this, viewModel.getNavigatorFactory())?.apply {
                data = naviDeepLink.uri
            }
        }
        else -> null
    }

    private fun onNavItemSelected(item: MenuItem): Boolean {
        // Finds the page by indexOf with a holder built around the selected item and a null
        // bundle. Passing false jumps to the page without the scroll animation.
        binding.viewPager.setCurrentItem(pagerAdapter.indexOf(MenuInfoHolder(item, null)), false)
        return true
    }

    private fun onNavItemReselected(item: MenuItem) {
        // The same bounds guard as in onPageSelected.
        if (pagerAdapter.count <= binding.viewPager.currentItem) {
            return
        }
        val fragment = pagerAdapter.getFragment(binding.viewPager.currentItem)
        if (fragment is SelectableFragment) {
            fragment.onFragmentReselected()
        }
    }

    private fun showStartingDialogs(loggedIn: Boolean) {
        // With no starting dialog state, no startup dialogs are shown.
        val dialogState = viewModel.getStartingDialogState() ?: return
        dialogState.apply {
            // Each emitted type leads to at most one prompt, and closeCurrentDialog runs whenever
            // that prompt is cancelled or is not shown at all.
            startingDialogState.observe(this@MainActivity) { type ->
                when (type) {
                    StartingDialogState.StartingDialogType.Language -> {
                        if (!viewModel.getLocalePromptHelper().showLocalePromptIfNeeded(
                                this@MainActivity,
                                onPositiveButtonClick = {},
                                onNegativeButtonClick = {},
                                onDialogCancel = {
                                    closeCurrentDialog()
                                }
                            )
                        ) {
                            closeCurrentDialog() //close directly when showLocalePromptIfNeeded is false
                        }
                    }
                    StartingDialogState.StartingDialogType.PushPermission -> {
                        // A missing helper gives null, which counts as false, so the dialog state
                        // is closed at once.
                        if (!(
                                viewModel.getNotificationPermissionHelperFactory().get<SystemPermissionTutorialHelper>(
                                    SystemPermissionTutorialHelper::class.java
                                )?.showPermissionDialogIfNecessary(
                                    this@MainActivity,
                                    null,
                                    null,
                                    {
                                        closeCurrentDialog()
                                        // The positive action closes the current dialog before the
                                        // system permission request; the launcher's callback then
                                        // clears the undecided flag.
                                        requestPermissionLauncher.launch(
                                            Manifest.permission.POST_NOTIFICATIONS
                                        )
                                    },
                                    {
                                        closeCurrentDialog()
                                    },
                                    {
                                        closeCurrentDialog()
                                    }
                                )
                                    ?: false
                                )
                        ) {
                            closeCurrentDialog() //close directly when showPermissionDialogIfNecessary(MainActivity) is false
                        }
                    }
                    StartingDialogState.StartingDialogType.Login -> {
                        if (!viewModel.getLoginPromptHelper().showLoginPromptIfNeeded(
                                this@MainActivity,
                                loggedIn,
                                onPositiveButtonClick = {},
                                onNegativeButtonClick = {},
                                onDialogCancel = {
                                    closeCurrentDialog()
                                }
                            )
                        ) {
                            closeCurrentDialog() //close directly when showLoginPromptIfNeeded is false
                        }
                    }
                    else -> {
                        // ignore
                    }
                }
            }
        }
    }

    private fun onExitCancelled(dialog: DialogInterface, which: Int) {
        dialog.dismiss()
    }

    private fun onExitConfirmed(dialog: DialogInterface, which: Int) {
        dialog.dismiss()
        // finishAndRemoveTask also removes the task from the recents list, not just this activity.
        finishAndRemoveTask()
    }
}
