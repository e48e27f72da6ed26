/*
 * Popup menu entry for image filtering that uses the similar-image icon and label, is always
 * enabled and needs no login. Clicking it requires a store UUID in the similar-image metadata. It
 * sends any tracking parameter without waiting for the result, then opens the search result screen
 * for that store through the search navigator.
 */
package jp.co.valvilio.ichiba.feature.search.popupmenu


import unnamed.R
import android.content.Context
import jp.co.valvilio.ichiba.framework.api.repository.tracking.TrackingRepository
import jp.co.valvilio.ichiba.framework.navigation.NavigatorFactory
import jp.co.valvilio.ichiba.framework.navigation.navigator.SearchNavigator
import jp.co.valvilio.ichiba.framework.navigation.navigator.SearchNavigatorParam
import jp.co.valvilio.ichiba.framework.ui.widget.popupmenu.PopupMenu
import jp.co.valvilio.ichiba.framework.ui.widget.popupmenu.menuitem.ViewSimilarImageFilterPopupMenuItem
import jp.co.valvilio.lib.coroutine.Dispatchers
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import unnamed.StringResourceIds17

class ViewSimilarImageFilterPopupMenuItemImpl(
    private val navigatorFactory: NavigatorFactory,
    private val trackingRepository: TrackingRepository,
) : ViewSimilarImageFilterPopupMenuItem() {

    /**
     * Own scope on the project's Main dispatcher, used only for tracking requests that run in the
     * background.
     */
    private val scope = CoroutineScope(Job() + Dispatchers.Main)

    override val prefixDrawableRes: Int
        get() = R.drawable.ic_related_search

    override val stringRes: Int
        get() = StringResourceIds17.btn_image_filter

    override val suffixDrawableRes: Int?
        get() = null

    override val isEnabled: Boolean
        get() = true

    override val isLoginRequired: Boolean
        get() = false


    /**
     * Returns false when the metadata, the similar-image item metadata or its store UUID is null;
     * every other path returns true.
     */
    override fun performClick(context: Context, metadata: PopupMenu.Metadata?): Boolean {

        // The tracking parameter is optional; when it is present, its coroutine starts before the
        // result intent is built, and the click does not wait for it.
        val navigatorParam = metadata?.viewSimilarImageFilterPopupMenuItem?.storeUUID?.let { storeUUID ->
            metadata.viewSimilarImageFilterPopupMenuItem?.trackingParam?.let { trackingParam ->
                // To send tracking
                scope.launch {
                    trackingRepository.sendTrackingCatching(trackingParam)
                }
            }

            // The store UUID becomes the navigation parameter, with the same fixed true flag as
            // the product filter entry.
            SearchNavigatorParam.StoreUUIDParam(storeUUID, true)
        } ?: return false

        // If the navigator is not registered or yields no intent, nothing starts, yet the click
        // still counts as handled.
        navigatorFactory.get(SearchNavigator::class.java)?.createResultIntent(
            context,
            navigatorParam
        )?.let {
            context.startActivity(it)
        }
        return true
    }
}
