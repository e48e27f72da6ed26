/*
 * Shows a list of menu items in a popup window beside an anchor view and runs the chosen item's
 * click. If the item requires login and no one is logged in, the user is sent to login first. show
 * inflates the layout, fills the adapter from the provider map, opens the window and sends a page
 * view. The adapter's click listener then performs the item and dismisses the window. show, the
 * click path and the dismiss listener share previousReferrer and isActionPerformed: the referrer
 * is restored on dismiss unless a click was performed.
 */
package jp.co.valvilio.ichiba.framework.ui.widget.popupmenu

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.PopupWindow
import androidx.annotation.MainThread
import androidx.annotation.VisibleForTesting
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import java.lang.ref.WeakReference
import java.util.concurrent.atomic.AtomicReference
import jp.co.valvilio.ichiba.framework.api.repository.tracking.TrackingRepository
import jp.co.valvilio.ichiba.framework.authentication.LoginCallback
import jp.co.valvilio.ichiba.framework.authentication.SessionManager
import jp.co.valvilio.ichiba.framework.databinding.WidgetPopupMenuBinding
import jp.co.valvilio.ichiba.framework.navigation.NavigatorFactory
import jp.co.valvilio.ichiba.framework.navigation.navigator.LoginNavigator
import jp.co.valvilio.ichiba.framework.tracking.EventType
import jp.co.valvilio.ichiba.framework.tracking.TrackingParam
import jp.co.valvilio.ichiba.framework.tracking.TrackingState
import jp.co.valvilio.ichiba.framework.tracking.TrackingUtil
import jp.co.valvilio.ichiba.framework.tracking.trackingParam
import jp.co.valvilio.ichiba.framework.ui.widget.popupmenu.menuitem.PopupMenuItem
import jp.co.valvilio.ichiba.framework.ui.widget.popupmenu.recyclerview.PopupMenuAdapter
import jp.co.valvilio.ichiba.framework.ui.widget.popupmenu.recyclerview.PopupMenuAdapterItem
import jp.co.valvilio.lib.coroutine.Dispatchers
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import javax.inject.Provider

/**
 * Implementation of [PopupMenu]
 */
class PopupMenuImpl(
    private val menuItemMap: Map<Class<out PopupMenuItem>, @JvmSuppressWildcards Provider<PopupMenuItem>>,
    private val trackingRepository: TrackingRepository,
    private val navigatorFactory: NavigatorFactory,
    private val sessionManager: SessionManager
) : PopupMenu() {
    /**
     * Set by init, which show calls on every call before reading binding.root, so each show gets a
     * freshly inflated layout.
     */
    private lateinit var binding: WidgetPopupMenuBinding

    /**
     * Both click handling and page view tracking launch here; the Job is never cancelled in this
     * class.
     */
    private val scope: CoroutineScope = CoroutineScope(Job() + Dispatchers.Main)

    /**
     * callback to perform action on click after login
     */
    private val onLogin = AtomicReference<(() -> Unit)?>(null)

    /**
     * current anchor view context
     */
    private var anchorContext = WeakReference<Context>(null)

    private var isActionPerformed = false // flag to know if action is performed, if true the previous
    // referrer page will not be updated, remain same

    private val adapter: PopupMenuAdapter = PopupMenuAdapter().apply {
        menuItemClickListener = object : PopupMenuAdapter.MenuItemClickListener {
            override fun onMenuItemClick(item: PopupMenuAdapterItem, metadata: Metadata?) {
                scope.launch {
                    // if current [item] requires login, launch [LoginNavigator]
                    // and perform the click in the [onLogin] callback after login
                    if (item.menuItem.isLoginRequired && !sessionManager.isLoggedIn()) {
                        // The pending action is stored rather than run, and it re-reads
                        // anchorContext when it runs, because the anchor's context may be gone by
                        // the time login finishes.
                        onLogin.set {
                            val ctx = anchorContext.get()
                            if (ctx != null) {
                                isActionPerformed = item.menuItem.performClick(ctx, metadata)
                            }
                            // The popup is dismissed even when the context was lost, so the window
                            // never stays open after a login completes.
                            popupWindow.get()?.dismiss()
                        }

                        // If the factory returns null, nothing is launched and the popup stays
                        // open, with the pending action still stored.
                        val loginNavigator = navigatorFactory.get(LoginNavigator::class.java)
                        loginNavigator?.login(object : LoginCallback {
                            override fun onSuccess() {
                                // getAndSet(null) clears the action as it is taken, so one login
                                // success runs a stored click at most once.
                                onLogin.getAndSet(null)?.invoke()
                            }

                            // On login failure the window is closed but onLogin keeps its action,
                            // which is overwritten by the next login-required click.
                            override fun onError(e: Throwable) {
                                popupWindow.get()?.dismiss()
                            }
                        })

                        // Skips the direct click below; the click happens only through onLogin
                        // after login succeeds.
                        return@launch
                    }

                    // Items that need no login, or a user already logged in, take this path:
                    // click, record whether an action happened, then dismiss.
                    val ctx = anchorContext.get()
                    if (ctx != null) {
                        isActionPerformed = item.menuItem.performClick(ctx, metadata)
                    }
                    popupWindow.get()?.dismiss()
                }
            }
        }
    }

    /**
     * Builds a new binding and wires the shared adapter into its RecyclerView, so the same adapter
     * and its items move between layouts across shows.
     */
    private fun init(context: Context) {
        val layoutInflater = LayoutInflater.from(context)
        binding = WidgetPopupMenuBinding.inflate(layoutInflater, null, false)
        val recyclerView: RecyclerView = binding.recyclerView
        recyclerView.run {
            layoutManager = LinearLayoutManager(context)
            adapter = this@PopupMenuImpl.adapter
        }
    }

    /**
     * The referrer that was current when the popup opened, put back by the dismiss listener when
     * no item action ran.
     */
    private var previousReferrer = ""

    /**
     * Held weakly so this long-lived object does not keep a closed window alive; when it has been
     * collected, dismiss calls become no-ops.
     */
    internal var popupWindow = WeakReference<PopupWindow>(null)

    @MainThread
    override fun show(
        anchorView: View,
        menuItems: List<Class<out PopupMenuItem>>,
        metadata: Metadata,
        pageName: String?,
        subName: String,
        trackingParams: TrackingParam?
    ) {
        // Init and the context update only happen here, so binding must not be read before the
        // first show.
        anchorView.context?.let { context ->
            init(context)
            anchorContext = WeakReference(context)
        }

        adapter.metadata = metadata

        // construct menu items for showing on recyclerview
        menuItems.mapNotNull { clazz ->
            menuItemMap[clazz]?.get()
        }.map { item ->
            PopupMenuAdapterItem(item)
        }.also {
            // Classes with no entry in menuItemMap are dropped, so the list shown can be shorter
            // than menuItems, or even empty.
            adapter.setItems(it)
        }

        // save previous referrer to be used if dismiss action
        // is not performed such as using go back or touch outside
        previousReferrer = TrackingState.latestReferrer
        // Reset on every show so a click from an earlier popup does not stop this one from
        // restoring its referrer.
        isActionPerformed = false

        // display popup window
        popupWindow = WeakReference(
            PopupWindowUtil.showPopupWindow(
                anchorView.context,
                anchorView,
                binding.root,
                adapter.itemCount
            ).apply {
                // Back press and outside touch both end here with isActionPerformed still false,
                // so the referrer returns to previousReferrer.
                setOnDismissListener {
                    // reset to previous page if action is not performed (dismiss is by using
                    // go back or touch outside area)
                    if (!isActionPerformed) TrackingState.latestReferrer =
                        previousReferrer
                }
            }
        )

        // send pageview tracking event and set latestReferrer
        scope.launch {
            // The page name is fixed to actionmenu and the caller's params are merged in by
            // createPageViewTrackingParam.
            trackingRepository.sendTrackingCatching(
                createPageViewTrackingParam(
                    "actionmenu",
                    trackingParams
                )
            )
            // Runs after the send returns, so latestReferrer points at the caller's page and
            // sub-page, and later clicks see that referrer.
            TrackingState.latestReferrer = TrackingUtil.createReferrer(pageName, subName)
        }
    }

    @VisibleForTesting
    fun createPageViewTrackingParam(
        pageName: String,
        trackingParams: TrackingParam?
    ): TrackingParam {
        // Builds a PageView event with an empty section and the given page, then copies in every
        // entry of trackingParams.parameter when it is not null.
        return trackingParam {
            eventType = EventType.PageView
            section = ""
            page = pageName
            trackingParams?.let {
                putAll(it.parameter)
            }
        }
    }
}
