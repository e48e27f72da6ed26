/*
 * Popup menu entry with a fixed icon and label; it is always enabled and needs no login. On click,
 * it reads a store UUID from the menu metadata, sends the optional tracking parameter in the
 * background, and starts the search result screen for that store. Without a store UUID, the click
 * is declined.
 */
package jp.co.valvilio.ichiba.feature.search.popupmenu


import unnamed.R
import android.content.Context
import jp.co.valvilio.ichiba.framework.api.repository.tracking.TrackingRepository
import jp.co.valvilio.ichiba.framework.navigation.NavigatorFactory
import jp.co.valvilio.ichiba.framework.navigation.navigator.SearchNavigator
import jp.co.valvilio.ichiba.framework.navigation.navigator.SearchNavigatorParam
import jp.co.valvilio.ichiba.framework.ui.widget.popupmenu.PopupMenu
import jp.co.valvilio.ichiba.framework.ui.widget.popupmenu.menuitem.ViewProductFilterPopupMenuItem
import jp.co.valvilio.lib.coroutine.Dispatchers
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import unnamed.StringResourceIds17

class ViewProductFilterPopupMenuItemImpl(
    private val navigatorFactory: NavigatorFactory,
    private val trackingRepository: TrackingRepository,
) : ViewProductFilterPopupMenuItem() {

    /**
     * Private scope on the project's Main dispatcher, used only to fire tracking requests that the
     * click does not wait for.
     */
    private val scope = CoroutineScope(Job() + Dispatchers.Main)

    override val prefixDrawableRes: Int
        get() = R.drawable.ic_product_filter

    override val stringRes: Int
        get() = StringResourceIds17.btn_product_filter

    override val suffixDrawableRes: Int?
        get() = null

    override val isEnabled: Boolean
        get() = true

    override val isLoginRequired: Boolean
        get() = false


    /**
     * Returns false only when there is no metadata, no item metadata, or no store UUID; otherwise
     * returns true, even if no navigator or intent is available.
     */
    override fun performClick(context: Context, metadata: PopupMenu.Metadata?): Boolean {

        // Tracking is sent only when a store UUID exists and the item also has a tracking
        // parameter; the coroutine is launched before navigation and is not awaited.
        val navigatorParam = metadata?.viewProductFilterPopupMenuItem?.storeUUID?.let { storeUUID ->
            metadata.viewProductFilterPopupMenuItem?.trackingParam?.let { trackingParam ->
                // To send tracking
                scope.launch {
                    trackingRepository.sendTrackingCatching(trackingParam)
                }
            }

            // The store UUID becomes the navigation parameter, with the second argument fixed to
            // true.
            SearchNavigatorParam.StoreUUIDParam(storeUUID, true)
        } ?: return false

        // A missing SearchNavigator or a null intent skips startActivity without changing the
        // return value.
        navigatorFactory.get(SearchNavigator::class.java)?.createResultIntent(
            context,
            navigatorParam
        )?.let {
            context.startActivity(it)
        }
        return true
    }
}
