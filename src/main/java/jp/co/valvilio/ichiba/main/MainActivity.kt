/*
 * Hosts the main tabs: the bottom navigation menu's items become the pages of a swipe-locked
 * ViewPager, and navigateToPath, onBackPressed and the menu listeners keep the selected item and
 * the current page in step. MainActivityViewModel, created in onCreate, parses the launch intent
 * and each new intent. It feeds three LiveData streams back here: cart badge count, deep link type
 * and a finish flag. handleDeepLink turns each deep link either into a tab navigation or into a
 * new activity. Back presses go first to the current tab's fragment, then fall back to the home
 * tab, then to an exit confirmation.
 */
package jp.co.valvilio.ichiba.main

import android.app.Dialog
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.MenuItem
import androidx.core.app.ActivityCompat
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager.widget.ViewPager
import com.google.android.material.bottomnavigation.LabelVisibilityMode
import javax.inject.Inject
import jp.co.valvilio.android.R
import jp.co.valvilio.android.common.bean.DialogButtonType
import jp.co.valvilio.android.common.di.SingletonComponentFactory
import jp.co.valvilio.android.common.dialog.IchibaConfirmationDialog
import jp.co.valvilio.android.common.dialog.IchibaDialog
import jp.co.valvilio.android.databinding.ActivityMainBinding
import jp.co.valvilio.ichiba.common.core.CoreActivity
import jp.co.valvilio.ichiba.common.core.SelectableFragment
import jp.co.valvilio.ichiba.common.dagger.DaggerViewModelFactory
import jp.co.valvilio.ichiba.common.utils.DeviceUtils
import jp.co.valvilio.ichiba.common.viewmode.ViewMode
import jp.co.valvilio.ichiba.common.viewmode.ViewModePreferences
import jp.co.valvilio.ichiba.deeplink.DeepLinkType
import jp.co.valvilio.ichiba.item.launcher.ItemDetailBuilder
import jp.co.valvilio.ichiba.logger.Logger
import jp.co.valvilio.ichiba.main.viewpager.MainActivityStateAdapter
import jp.co.valvilio.ichiba.navigation.Main
import jp.co.valvilio.ichiba.navigation.Node
import jp.co.valvilio.ichiba.navigation.Payload
import jp.co.valvilio.ichiba.search.result.SearchResultActivity
import jp.co.valvilio.ichiba.webview.main.WebViewParams
import jp.co.valvilio.ichiba.webview.main.ui.CartWebViewFragment

class MainActivity : CoreActivity() {

    @Inject
    lateinit var viewModelFactory: DaggerViewModelFactory

    /**
     * Assigned in onCreate, so navigateToPath, refreshCurrentFragment, showLoginDialog and the
     * other methods that read it throw UninitializedPropertyAccessException if called before then.
     */
    lateinit var viewModel: MainActivityViewModel

    private lateinit var binding: ActivityMainBinding

    /**
     * Created with the activity but empty until onCreate fills its items from the bottom menu, so
     * page index N is always menu item N.
     */
    private val pagerAdapter = MainActivityStateAdapter(supportFragmentManager)

    fun navigateToPath(path: List<Node>, payload: Payload? = null) {
        // Indices 0–4 must match the bottom menu order, because the same index selects both the
        // menu item and the page. An empty or unknown path gives -1 and the method returns without
        // changing anything.
        val tabIndex = when (path.firstOrNull()) {
            is Main.NodeHome -> 0
            is Main.NodeSearch -> 1
            is Main.NodeBookmark -> 2
            is Main.NodeCart -> 3
            is Main.NodeOthers -> 4
            else -> -1
        }
        if (tabIndex < 0) return

        payload?.let {
            // Tracker params are restored before the sub fragment sees the payload.
            viewModel.restoreTrackerParam(it)
        }

        // get the target sub fragment and navigate
        if (path.isNotEmpty()) {
            // The first node picked the tab; the rest goes to that tab, e.g. [NodeHome, X] becomes
            // navigateTo([X]). Tabs that are not MainActivitySubFragment are only switched to.
            val fragment = pagerAdapter.getCachedFragment(tabIndex)
            if (fragment is MainActivitySubFragment) {
                fragment.navigateTo(path.subList(1, path.size), payload)
            }
        }

        // update bottom nav selection
        binding.bottomNavigation.selectedItemId = binding.bottomNavigation.menu.getItem(tabIndex).itemId

        // update current view pager content
        binding.viewPager.currentItem = tabIndex
    }

    fun refreshCurrentFragment() {
        // Only the currently visible page is refreshed.
        val fragment = pagerAdapter.getCachedFragment(binding.viewPager.currentItem)
        if (fragment is MainActivitySubFragment) {
            fragment.refreshContent()
        }
    }

    fun showLoginDialog() {
        // Every exit from the dialog (No, Yes, or a dismiss) calls saveShownVersion(showNotice =
        // true), so the prompt is recorded as shown whatever the user picks.
        val dialog: Dialog = IchibaDialog.Builder(this)
                .setTitleResId(R.string.login_request_dialog_title)
                .setMessageResId(R.string.login_request_dialog_message)
                .setOnKeyListener { _, _, _ -> false }
                .setButtonOrientation(IchibaDialog.ButtonOrientationType.HORIZONTAL)
                .addButtonFromResId(R.string.conf_alert_no, DialogInterface.OnClickListener { dialogInterface, _ ->
                    viewModel.saveShownVersion(showNotice = true)
                    dialogInterface.dismiss()
                }, DialogButtonType.NEGATIVE)
                .addButtonFromResId(R.string.conf_alert_yes, DialogInterface.OnClickListener { dialogInterface, _ ->
                    viewModel.saveShownVersion(showNotice = true)
                    // Login starts before the dialog is dismissed.
                    startLoginForResult()
                    dialogInterface.dismiss()
                }, DialogButtonType.POSITIVE)
                .setMaxWidth(resources.getDimensionPixelSize(R.dimen.dialog_max_width))
                .setMaxHeight(resources.getDimensionPixelSize(R.dimen.dialog_max_height))
                .setOnDismissListener { viewModel.saveShownVersion(showNotice = true) }
                .create()
        // An outside touch cancels the dialog, and the dismiss listener then records it as shown.
        dialog.setCanceledOnTouchOutside(true)
        dialog.show()
    }

    override fun injectDependencies() {
        super.injectDependencies()
        // Fills viewModelFactory, which onCreate needs before it can build the view model.
        SingletonComponentFactory.getSubcomponent().mainComponent().inject(this)
    }

    override fun onBackPressed() {
        // we might have content inside the current fragment that would like to handle the back event
        var consumed = false
        // Back handling runs in three stages, each only if the previous one did not consume the
        // event. The current tab's fragment gets first refusal.
        val fragment = pagerAdapter.getCachedFragment(binding.viewPager.currentItem)
        if (fragment is MainActivitySubFragment) {
            consumed = fragment.handleBackPressed()
        } else if (fragment is CartWebViewFragment) {
            consumed = fragment.handleBackPressed()
        }

        if (!consumed) {
            // if current is not on the home fragment, we return to the home
            if (binding.viewPager.currentItem != 0) {
                // From any non-home tab, Back switches to tab 0 instead of leaving.
                binding.bottomNavigation.selectedItemId = binding.bottomNavigation.menu.getItem(0).itemId
                binding.viewPager.currentItem = 0
                consumed = true
            }
        }

        if (!consumed) {
            // otherwise display a dialog to confirm for exiting
            val dialog = IchibaConfirmationDialog.Builder(this)
                    .setTitle(getString(R.string.exit_app_confirmation_title))
                    .setPositiveListener(object : IchibaConfirmationDialog.ButtonClickListener {
                        // The checkbox state is ignored; the app finishes only on confirm.
                        override fun onConfirm(isCheckBoxSelected: Boolean) {
                            finish()
                        }
                    })
                    .build()
            dialog.show()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        viewModel = ViewModelProvider(this, viewModelFactory).get(MainActivityViewModel::class.java)
        // true marks the launch intent; onNewIntent passes false for later intents.
        viewModel.handleIntent(intent, ActivityCompat.getReferrer(this), true)
        // The view model receives broadcasts until onDestroy removes it.
        broadcastRegister.addListener(viewModel)

        binding = DataBindingUtil.setContentView(this, R.layout.activity_main)

        // setup view pager and bottom navigation view
        binding.viewPager.swipeLocked = true
        binding.viewPager.adapter = pagerAdapter
        binding.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                // Any page scroll hides the soft keyboard.
                DeviceUtils.hideKeyboard(this@MainActivity)
            }

            // The return value of isSelectable is discarded; the call is made only for its effect
            // on the newly selected page.
            override fun onPageSelected(position: Int) {
                (pagerAdapter.getCachedFragment(binding.viewPager.currentItem) as? SelectableFragment)?.isSelectable()
            }

            override fun onPageScrollStateChanged(state: Int) {}
        })

        binding.bottomNavigation.labelVisibilityMode = LabelVisibilityMode.LABEL_VISIBILITY_LABELED
        // smoothScroll is false so tabs switch instantly, and returning true lets the menu show
        // the item as selected.
        binding.bottomNavigation.setOnNavigationItemSelectedListener { item ->
            // select the respective sub fragment by view pager
            binding.viewPager.setCurrentItem(pagerAdapter.indexOf(item), false)
            true
        }
        // Tapping the already selected tab calls hasSelection on its fragment; the result is
        // unused.
        binding.bottomNavigation.setOnNavigationItemReselectedListener { item ->
            (pagerAdapter.getCachedFragment(binding.viewPager.currentItem) as? SelectableFragment)?.hasSelection()
        }

        // immediately setup sub-fragments
        pagerAdapter.items = arrayListOf<MenuItem>().also { array ->
            for (i in 0 until binding.bottomNavigation.menu.size()) {
                // Items are set after the adapter is attached, so the pager learns the page count
                // here.
                array.add(binding.bottomNavigation.menu.getItem(i))
            }
        }
        // With the limit equal to the page count, all tab pages stay instantiated instead of being
        // destroyed when off screen.
        binding.viewPager.offscreenPageLimit = pagerAdapter.count

        viewModel.getCartBadgeCount().observe(this) { count ->
            // update the number of badge for the cart

            val bottomNavigation = binding.bottomNavigation

            val drawable = bottomNavigation.getBadge(R.id.bottom_nav_cart)
            // A badge is not created just to carry a negative count. A null count is treated as 0,
            // which does create a hidden badge.
            if (drawable == null && (count ?: 0) < 0) {
                return@observe
            }

            bottomNavigation.getOrCreateBadge(R.id.bottom_nav_cart).apply {
                // E.g. count 5 gives a visible "5"; 0 or null keeps the badge hidden.
                number = count ?: 0
                isVisible = (count ?: 0) > 0
                // Material's badge trims numbers to this many characters, so counts above 99 show
                // as "99+".
                setMaxCharacterCount(3)
                backgroundColor = ResourcesCompat.getColor(
                        bottomNavigation.resources,
                        R.color.rakuten_red,
                        null
                )
                badgeTextColor = Color.WHITE
            }
        }

        viewModel.getDeepLinkType().observe(this) {
            // Each emitted deep link is dispatched once per emission while the activity is
            // started.
            this@MainActivity.handleDeepLink(it)
        }

        viewModel.getFinishState().observe(this) { shouldFinish ->
            if (shouldFinish) {
                // The view model can close the activity, e.g. after handling an intent.
                finish()
            }
        }

        // Each creation resets the shop top screen to list mode.
        ViewModePreferences(this).setViewMode(ViewModePreferences.Screen.SHOP_TOP, ViewMode.List)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Balances the addListener call in onCreate.
        broadcastRegister.removeListener(viewModel)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // handleIntent returns true when the new intent should refresh what is on screen.
        if (viewModel.handleIntent(intent, ActivityCompat.getReferrer(this), false)) {
            refreshCurrentFragment()
        }
    }

    override fun onResume() {
        super.onResume()

        try {
            // The login prompt is skipped while a deep link is pending. Exceptions are only
            // logged, so trackTopAppear still runs on every resume.
            if (viewModel.getDeepLinkType().value == null && viewModel.isLoginRequired()) {
                showLoginDialog()
            }
        } catch (e: Exception) {
            Logger.error("Login dialog cannot be shown: $e")
        }

        viewModel.trackTopAppear()
    }

    /**
     * Each DeepLinkType branch either switches tabs here through navigateToPath or starts another
     * activity.
     */
    internal fun handleDeepLink(deepLinkType: DeepLinkType) {
        when (deepLinkType) {
            is DeepLinkType.NoMatch -> {
                Logger.debug("DeepLink -> No Match")
            }
            is DeepLinkType.Search -> {
                Logger.debug("DeepLink -> Launching Search")
                startActivity(SearchResultActivity.newIntentWithTransition(this, deepLinkType.storeUUID, deepLinkType.transitionParam))
            }
            is DeepLinkType.IchibaMail -> {
                Logger.debug("DeepLink -> Launching Webview -> IchibaMail")
                WebViewParams.Builder().readFromBundle(deepLinkType.bundle).startActivity(this)
            }
            is DeepLinkType.Web -> {
                Logger.debug("DeepLink -> Launching WebView -> Web")
                WebViewParams.Builder().readFromBundle(deepLinkType.bundle).startActivity(this)
            }
            is DeepLinkType.ItemDetail -> {
                Logger.debug("Deeplink -> Launching Item Detail")
                ItemDetailBuilder()
                        .setItemCode(deepLinkType.itemCode)
                        .setSearchFrom(29)
                        .setTrackingParam(deepLinkType.transitionParam)
                        .buildIntent(this).also {
                            // The deep link URI travels as the intent's data, and the view model's
                            // launcher starts the item screen.
                            it.data = deepLinkType.uri
                            viewModel.getItemScreenLauncher().launch(this, it)
                        }
            }
            is DeepLinkType.Home -> {
                Logger.debug("DeepLink -> Launching Home")
                // Home opens the home tab's top with no payload.
                navigateToPath(Main.home.top.path)
            }
            is DeepLinkType.Ranking -> {
                Logger.debug("DeepLink -> Launching Ranking")
                // Ranking forwards the deep link bundle as a payload, which navigateToPath also
                // restores as tracker params.
                navigateToPath(Main.home.ranking.path, Payload.DeepLink(deepLinkType.bundle))
            }
            is DeepLinkType.Login -> {
                Logger.debug("DeepLink -> Launching Login")
                startActivity(deepLinkType.intent)
            }

            is DeepLinkType.ShopTop -> {
                Logger.debug("DeepLink -> Launching ShopTop")
                // The transition param is set on the builder before build creates the intent.
                this.startActivity(
                        deepLinkType.shopTopBuilder
                                .setTrackerParam(deepLinkType.transitionParam)
                                .build(this)
                )
            }
        }
    }
}
