/*
 * Hosts a WebView screen with a toolbar, address bar, back and close buttons and a bottom
 * navigation bar whose items load URLs into the WebView. onCreate passes the launch extras to an
 * activity-scoped view model, and onViewCreated wires the UI. LiveData observers on that view
 * model then drive the selected item, the bar's visibility and the cart badge. A window-insets
 * listener on the decor view hides the bar while the keyboard is up, and onDestroyView removes it.
 * Closing either finishes the activity at once or first shows a confirmation dialog whose checkbox
 * can turn that prompt off.
 */
package jp.co.valvilio.ichiba.feature.sokuhai

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.activityViewModels
import com.google.android.material.navigation.NavigationBarView
import jp.co.valvilio.ichiba.framework.navigation.navigator.MainNavigator
import jp.co.valvilio.ichiba.framework.navigation.navigator.MainNavigatorParam
import jp.co.valvilio.ichiba.framework.tracking.TrackingParam
import jp.co.valvilio.ichiba.framework.ui.alertdialog.showCatching
import jp.co.valvilio.lib.ui.view.extensions.onClick
import jp.co.valvilio.lib.ui.view.extensions.visibleElseGone
import unnamed.DialogCloseConfirmBinding
import unnamed.EventListenerOwner
import unnamed.R
import unnamed.SokuhaiMiniAppBinding

class SokuhaiMiniAppFragment : Hilt_SokuhaiMiniAppFragment() {
    /**
     * activityViewModels shares one instance with the host activity, so view model state such as
     * the skip-close preference is not tied to this fragment's view lifecycle.
     */
    override val viewModel by activityViewModels<SokuhaiMiniAppFragmentViewModel>()
    private lateinit var binding : SokuhaiMiniAppBinding

    override val loadingView: View
        get() = binding.progressBar

    override val webView: WebView
        get() = binding.webview

    override val isCartPage: Boolean = false

    override val isSokuhaiMiniApp: Boolean = true

    override val urlEditText: EditText
        get() = binding.addressBar

    override fun onHomeTransition(transitionTrackingParam: TrackingParam) {
        // When the fragment is detached there is no context, and the method returns without
        // navigating.
        val context = context ?: return
        viewModel.navigatorFactory.get(MainNavigator::class.java)?.createLinkInterceptIntent(
            context,
            MainNavigatorParam(transitionTrackingParam)
        )?.let {
            // CLEAR_TOP reuses an existing instance of the target activity in the task and clears
            // the activities above it, instead of stacking a new copy.
            it.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            context.startActivity(it)
        }
    }

    /**
     * Always reports the press as consumed: it steps back through WebView history while possible,
     * and otherwise finishes the activity.
     */
    override fun onBackPressed(): Boolean {
        if (webView.canGoBack()) {
            webView.goBack()
            return true
        }
        activity?.finish()
        return true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The extras may be null when there is no activity or intent.
        viewModel.readExtras(activity?.intent?.extras)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = SokuhaiMiniAppBinding.inflate(inflater, container, false).also {
        binding = it
    }.root

    override fun onDestroyView() {
        super.onDestroyView()
        val currentWindow = activity?.window ?: return
        // Detaches the listener installed in onViewCreated, because that listener captures binding
        // and would otherwise touch views after they are destroyed.
        ViewCompat.setOnApplyWindowInsetsListener(currentWindow.decorView, null)
    }

    override fun onResume() {
        super.onResume()

        // Every resume reloads the current page, including a return from another activity.
        webView.reload()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        getParentActivity<AppCompatActivity>()?.setSupportActionBar(binding.toolbar)

        activity?.window?.also { currentWindow ->
            // Hide the bottom navigation while the keyboard is shown
            ViewCompat.setOnApplyWindowInsetsListener(currentWindow.decorView) { _, insets ->
                val imeInsets = insets.getInsets(WindowInsetsCompat.Type.ime())

                // A positive IME bottom inset means the keyboard is showing: for example, bottom 0
                // keeps the bar visible and bottom 800 hides it. The navVisible observer also sets
                // this visibility, so whichever runs last wins.
                binding.bottomNavigation.visibleElseGone(imeInsets.bottom <= 0)

                insets
            }
        }

        binding.backButton.onClick {
            onBackPressed()
        }

        binding.closeButton.onClick {
            if (!viewModel.isSkipCloseDialog()) {
                requestExit()
            } else {
                activity?.finish()
            }
        }

        binding.bottomNavigation.also { navBarView ->
            navBarView.itemIconTintList = null
            val navBarListener = NavigationBarView.OnItemSelectedListener { navItem ->
                val targetUrl = viewModel.findUrlForMenuItem(navItem)
                if (targetUrl != null) {
                    webView.loadUrl(targetUrl)
                }
                // Returning true marks the item as selected even when no URL was found for it.
                true
            }
            navBarView.setOnItemSelectedListener(navBarListener)
            // Reselecting scrolls to the top when the page already belongs to that item. Otherwise
            // it reloads the item through the same listener.
            navBarView.setOnItemReselectedListener { navItem ->
                if (viewModel.isMenuItemMatchingUrl(navItem, webView.url)) {
                    webView.scrollTo(0, 0)
                } else {
                    navBarListener.onNavigationItemSelected(navItem)
                }
            }

            // Update the selection without triggering the listener that loads a page
            viewModel.selectedNavItem.observe(viewLifecycleOwner) { navItem ->
                if (navBarView.selectedItemId != navItem.menuId) {
                    // Removing the listener while setting selectedItemId stops the programmatic
                    // change from calling loadUrl. The listener is restored right after.
                    navBarView.setOnItemSelectedListener(null)
                    navBarView.selectedItemId = navItem.menuId
                    navBarView.setOnItemSelectedListener(navBarListener)
                }
            }

            viewModel.navVisible.observe(viewLifecycleOwner) { visible: Boolean ->
                navBarView.visibleElseGone(visible)
            }

            viewModel.cartBadgeCount.observe(viewLifecycleOwner) { count: Int? ->
                val safeCount = count ?: 0
                val badge = navBarView.getBadge(R.id.bottom_nav_cart)
                // A negative count creates no badge when none exists yet. If a badge already
                // exists, the code falls through and hides it, because isVisible requires a count
                // above zero.
                if (badge == null && safeCount < 0) {
                    return@observe
                }

                navBarView.getOrCreateBadge(R.id.bottom_nav_cart).apply {
                    this.number = safeCount
                    this.isVisible = safeCount > 0
                    // With a limit of three characters, Material badges show counts above 99 as
                    // "99+", so 150 displays as "99+".
                    this.maxCharacterCount = 3
                    this.backgroundColor = (
                        ResourcesCompat.getColor(
                            /* res = */ navBarView.resources,
                            /* id = */ R.color.color_mini_app_nav_bar_badge_bg,
                            /* theme = */ null,
                        )
                    )
                    this.badgeTextColor = Color.WHITE
                }
            }
        }

        // Only interceptors that implement EventListenerOwner receive the view model as their
        // event listener; all others are skipped.
        viewModel.javaScriptInterceptorFactory.items
            .filterIsInstance<EventListenerOwner>()
            .forEach { receiver ->
                receiver.eventListener = viewModel
            }
        loadSessionCookies()
    }

    private fun requestExit() {
        val context = context ?: return
        DialogCloseConfirmBinding.inflate(LayoutInflater.from(context)).apply {
            AlertDialog.Builder(
                context,
                R.style.Theme_Ichiba_AlertDialog_WrapContent_RoundedCorner
            ).setView(root)
                .create()
                .also { dialog ->
                    buttonClose.onClick {
                        // The checkbox state is saved only on Close; Cancel leaves the preference
                        // unchanged and keeps the screen open.
                        viewModel.setSkipCloseDialog(skipCheckBox.isChecked)
                        dialog.dismiss()
                        activity?.finish()
                    }
                    buttonCancel.onClick {
                        dialog.dismiss()
                    }
                    dialog.showCatching()
                }
        }
    }
}
